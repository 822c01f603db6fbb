package au.com.cyvetro.gavl.auction;

import android.location.Address;

/**
 * On a request error, passes the Address with its empty defaults to the callback, using the same
 * steps as the response listener.
 */
final class PlaceDetailsErrorListener implements com.android.a.n.a_2 {
    private final io.b.d_2 callback;
    private final Address address;
    private final com.android.a.m requestQueue;

    private PlaceDetailsErrorListener(io.b.d_2 callback, Address defaultAddress, com.android.a.m requestQueue) {
        this.callback = callback;
        this.address = defaultAddress;
        this.requestQueue = requestQueue;
    }

    public static com.android.a.n.a_2 create(io.b.d_2 callback, Address defaultAddress, com.android.a.m requestQueue) {
        return new PlaceDetailsErrorListener(callback, defaultAddress, requestQueue);
    }

    @Override
    public void a(com.android.a.s error) {

        callback.a(address);
        callback.m_();
        requestQueue.b();
    }
}
