package au.com.cyvetro.gavl.auction;

import android.content.Context;

/**
 * Each call creates a request queue and sends one GET to ip-api.com. The listeners pass back a
 * JSONObject either way.
 */
final class IpInfoOnSubscribe implements io.b.e_2 {
    private final Context context;

    private IpInfoOnSubscribe(Context context) {
        this.context = context;
    }

    public static io.b.e_2 create(Context context) {
        return new IpInfoOnSubscribe(context);
    }

    @Override
    public void a(final io.b.d_2 emitter) {

        com.android.a.m requestQueue = com.android.a.a.k.a(context);

        // Method 0 is GET
        requestQueue.a(new com.android.a.a.h(0, "http://ip-api.com/json", null,
                IpInfoResponseListener.create(emitter, requestQueue),
                IpInfoErrorListener.create(emitter, requestQueue)));
    }
}
