// Adapter under the shrunk name of Volley's com.android.volley.VolleyError (served, volley 1.2.1):
// the error n.a_2 receives; Volley's own error is its cause, and its network response is kept.
package com.android.a;

import com.android.volley.VolleyError;

public class s extends VolleyError {

    public s(VolleyError error) {
        super(error.networkResponse);
        initCause(error);
    }
}
