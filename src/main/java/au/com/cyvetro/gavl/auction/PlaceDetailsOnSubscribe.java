/*
 * Adds one GET for the given place-details URL to the queue PlaceLookup supplied. Both listeners
 * get the same Address object: the success path fills it in, and the error path sends it as it
 * stands.
 */
package au.com.cyvetro.gavl.auction;

import android.location.Address;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

final class PlaceDetailsOnSubscribe implements io.b.e_2 {
    private final String url;
    /**
     * PlaceLookup's default Address, with empty strings in place of the fields;
     * PlaceDetailsResponseListener changes it in place.
     */
    private final Address address;
    private final RequestQueue requestQueue;

    private PlaceDetailsOnSubscribe(String url, Address address, RequestQueue requestQueue) {
        this.url = url;
        this.address = address;
        this.requestQueue = requestQueue;
    }

    public static io.b.e_2 create(String url, Address address, RequestQueue requestQueue) {
        return new PlaceDetailsOnSubscribe(url, address, requestQueue);
    }

    @Override
    public void a(final io.b.d_2 emitter) {

        // Method 0 is GET
        requestQueue.add(new JsonObjectRequest(Request.Method.GET, url, null,
                PlaceDetailsResponseListener.create(address, emitter, requestQueue),
                PlaceDetailsErrorListener.create(emitter, address, requestQueue)));
    }
}
