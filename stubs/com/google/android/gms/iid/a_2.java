// Stands in for com.google.android.gms.iid.InstanceID under its shrunk name (play-services-iid is
// not served). As on a device, the instance ID is made once and kept in the app's preferences, and
// a token is made once per sender and scope and kept beside it. There is no push server here: the
// token names nothing that can deliver a message.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class a_2 {
    private final SharedPreferences store;

    private a_2(Context context) {
        store = context.getApplicationContext().getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
    }

    /** getInstance. */
    public static synchronized a_2 c(Context context) {
        return new a_2(context);
    }

    /** getToken(authorizedEntity, scope). */
    public String a(String authorizedEntity, String scope) {
        return kept(store, "token|" + authorizedEntity + "|" + scope, a() + ":" + UUID.randomUUID());
    }

    /** getId. */
    public String a() {
        return kept(store, "id", UUID.randomUUID().toString());
    }

    private static synchronized String kept(SharedPreferences store, String key, String made) {
        String value = store.getString(key, null);
        if (value == null) {
            value = made;
            store.edit().putString(key, value).commit();
        }
        return value;
    }
}
