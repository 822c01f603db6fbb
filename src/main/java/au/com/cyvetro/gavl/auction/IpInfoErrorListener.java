package au.com.cyvetro.gavl.auction;

import org.json.JSONObject;

/**
 * On a request error, passes an empty JSONObject, so callers get the same type as on success but
 * with no fields.
 */
final class IpInfoErrorListener implements com.android.a.n.a_2 {
    private final io.b.d_2 callback;
    private final com.android.a.m requestQueue;

    private IpInfoErrorListener(io.b.d_2 callback, com.android.a.m requestQueue) {
        this.callback = callback;
        this.requestQueue = requestQueue;
    }

    public static com.android.a.n.a_2 create(io.b.d_2 callback, com.android.a.m requestQueue) {
        return new IpInfoErrorListener(callback, requestQueue);
    }

    @Override
    public void a(com.android.a.s error) {

        callback.a(new JSONObject());
        callback.m_();
        requestQueue.b();
    }
}
