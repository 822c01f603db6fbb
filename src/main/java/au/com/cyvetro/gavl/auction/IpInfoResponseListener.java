/*
 * Handles a successful IP lookup: it passes the JSON body to the callback, then calls m_ and stops
 * the queue that IpInfoOnSubscribe created for this request.
 */
package au.com.cyvetro.gavl.auction;

import org.json.JSONObject;
import com.android.volley.Response;
import com.android.volley.RequestQueue;

final class IpInfoResponseListener implements Response.Listener {
    private final io.b.d_2 callback;
    private final RequestQueue requestQueue;

    private IpInfoResponseListener(io.b.d_2 callback, RequestQueue requestQueue) {
        this.callback = callback;
        this.requestQueue = requestQueue;
    }

    public static Response.Listener create(io.b.d_2 callback, RequestQueue requestQueue) {
        return new IpInfoResponseListener(callback, requestQueue);
    }

    @Override
    public void onResponse(Object response) {
        JSONObject rsp = (JSONObject) response;

        // If any of these calls throws, the catch sends an empty JSONObject and repeats m_ and
        // stop, which matches what IpInfoErrorListener sends on failure.
        try {

            callback.a(rsp);
            callback.m_();
            requestQueue.stop();

        } catch (Exception e) {

            callback.a(new JSONObject());
            callback.m_();
            requestQueue.stop();
        }
    }
}
