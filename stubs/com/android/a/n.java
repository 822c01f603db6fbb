// Adapter under the shrunk name of Volley's com.android.volley.Response (served, volley 1.2.1): its
// two listener interfaces, b_2 = Listener (a = onResponse), a_2 = ErrorListener (a =
// onErrorResponse). They are the real listeners, so Volley calls them directly.
package com.android.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class n {

    private n() {
    }

    public interface b_2<T> extends Response.Listener<T> {

        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    public interface a_2 extends Response.ErrorListener {

        void a(s error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(error instanceof s ? (s) error : new s(error));
        }
    }
}
