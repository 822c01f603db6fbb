// Adapter under the shrunk name of Volley's com.android.volley.toolbox.JsonObjectRequest (served,
// volley 1.2.1): the same request, built from the shrunk listener types.
package com.android.a.a;

import org.json.JSONObject;

import com.android.a.n;
import com.android.volley.toolbox.JsonObjectRequest;

public class h extends JsonObjectRequest {

    /** method is a Request.Method value (0 = GET, 1 = POST); body may be null. */
    public h(int method, String url, JSONObject body, n.b_2<JSONObject> listener, n.a_2 errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
