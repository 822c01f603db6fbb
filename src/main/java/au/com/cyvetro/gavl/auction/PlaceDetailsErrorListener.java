/*
 * Handles a failed place-details request by sending the callback the Address unchanged. With
 * PlaceLookup's defaults, that Address has an empty admin area, locality and postal code. It then
 * calls m_ and stops the queue.
 */
package au.com.cyvetro.gavl.auction;

import android.location.Address;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;

final class PlaceDetailsErrorListener implements Response.ErrorListener {
    private final io.b.d_2 callback;
    private final Address address;
    private final RequestQueue requestQueue;

    private PlaceDetailsErrorListener(io.b.d_2 callback, Address defaultAddress, RequestQueue requestQueue) {
        this.callback = callback;
        this.address = defaultAddress;
        this.requestQueue = requestQueue;
    }

    public static Response.ErrorListener create(io.b.d_2 callback, Address defaultAddress, RequestQueue requestQueue) {
        return new PlaceDetailsErrorListener(callback, defaultAddress, requestQueue);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        callback.a(address);
        callback.m_();
        // This is the queue PlaceLookup.lookupAddress created for this single request.
        requestQueue.stop();
    }
}
