// Adapter under the shrunk name of Volley's com.android.volley.toolbox.Volley (served, volley 1.2.1):
// a = newRequestQueue.
package com.android.a.a;

import android.content.Context;

import com.android.a.m;
import com.android.volley.toolbox.Volley;

public final class k {

    private k() {
    }

    /** newRequestQueue: a started queue with a disk cache and the default network stack. */
    public static m a(Context context) {
        return new m(Volley.newRequestQueue(context));
    }
}
