// Stands in for com.google.android.gms.iid.InstanceID under its shrunk name (play-services-iid is
// not served). There is no instance ID service here, so there is no token and no ID: both
// answers are null.
package com.google.android.gms.iid;

import android.content.Context;

public final class a_2 {
    private static a_2 instance;

    private a_2() {
    }

    /** getInstance. */
    public static synchronized a_2 c(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** getToken(authorizedEntity, scope). */
    public String a(String authorizedEntity, String scope) {
        return null;
    }

    /** getId. */
    public String a() {
        return null;
    }
}
