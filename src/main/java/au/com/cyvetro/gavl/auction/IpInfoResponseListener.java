package au.com.cyvetro.gavl.auction;

import org.json.JSONObject;

/**
 * Passes the response JSON on unchanged. If that throws, an empty JSONObject is passed instead, so
 * the caller gets an object rather than an exception.
 */
final class IpInfoResponseListener implements com.android.a.n.b_2 {
    private final io.b.d_2 callback;
    private final com.android.a.m requestQueue;

    private IpInfoResponseListener(io.b.d_2 callback, com.android.a.m requestQueue) {
        this.callback = callback;
        this.requestQueue = requestQueue;
    }

    public static com.android.a.n.b_2 create(io.b.d_2 callback, com.android.a.m requestQueue) {
        return new IpInfoResponseListener(callback, requestQueue);
    }

    @Override
    public void a(Object response) {
        JSONObject rsp = (JSONObject) response;

        try {

            callback.a(rsp);
            callback.m_();
            requestQueue.b();

        } catch (Exception e) {

            callback.a(new JSONObject());
            callback.m_();
            requestQueue.b();
        }
    }
}
