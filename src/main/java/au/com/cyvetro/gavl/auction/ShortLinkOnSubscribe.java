/*
 * Starts the short-link call when a subscriber arrives by posting the JSON body to the shortening
 * URL. It hands the same emitter and queue to a response listener and an error listener. Whichever
 * one Volley invokes emits one share message, completes the emitter and stops the queue.
 */
package au.com.cyvetro.gavl.auction;

import org.json.JSONObject;

import au.com.cyvetro.gavl.listing.Listing;
import io.b.d_2;
import io.b.e_2;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

final class ShortLinkOnSubscribe implements e_2<String> {

    private final ShortListManager shortListManager;
    private final String url;
    private final JSONObject jsonObject;
    private final Listing listing;
    private final String fallbackUrl;
    private final RequestQueue requestQueue;

    private ShortLinkOnSubscribe(ShortListManager shortListManager, String url, JSONObject jsonObject, Listing listing, String fallbackUrl, RequestQueue requestQueue) {
        this.shortListManager = shortListManager;
        this.url = url;
        this.jsonObject = jsonObject;
        this.listing = listing;
        this.fallbackUrl = fallbackUrl;
        this.requestQueue = requestQueue;
    }

    public static e_2<String> create(ShortListManager shortListManager, String url, JSONObject jsonObject, Listing listing, String fallbackUrl, RequestQueue requestQueue) {
        return new ShortLinkOnSubscribe(shortListManager, url, jsonObject, listing, fallbackUrl, requestQueue);
    }

    @Override
    public void a(d_2<String> emitter) {
        // method 1 is POST
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, url, jsonObject, ShortLinkResponseListener.create(shortListManager, listing, emitter, fallbackUrl, requestQueue), ShortLinkErrorListener.create(shortListManager, fallbackUrl, listing, emitter, requestQueue)));
    }
}
