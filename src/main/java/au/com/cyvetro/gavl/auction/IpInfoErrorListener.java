/*
 * Handles a failed IP lookup by sending an empty JSONObject to the callback, then calling m_ and
 * stopping the request queue. The subscriber therefore receives a value in place of the error, the
 * same sequence the success listener uses.
 */
package au.com.cyvetro.gavl.auction;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;

final class IpInfoErrorListener implements Response.ErrorListener {
    private final io.b.d_2 callback;
    private final RequestQueue requestQueue;

    private IpInfoErrorListener(io.b.d_2 callback, RequestQueue requestQueue) {
        this.callback = callback;
        this.requestQueue = requestQueue;
    }

    public static Response.ErrorListener create(io.b.d_2 callback, RequestQueue requestQueue) {
        return new IpInfoErrorListener(callback, requestQueue);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        callback.a(new JSONObject());
        callback.m_();
        // IpInfoOnSubscribe creates a separate queue for each lookup, so this stops only that
        // lookup's queue.
        requestQueue.stop();
    }
}
