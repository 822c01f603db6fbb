/*
 * Turns the shortening service's JSON reply into a share message, using the returned "shortLink"
 * when it is present and non-empty and the long fallback link otherwise. Every branch emits one
 * message, completes the emitter and stops the request queue.
 */
package au.com.cyvetro.gavl.auction;

import android.text.TextUtils;

import org.json.JSONObject;

import au.com.cyvetro.gavl.listing.Listing;
import io.b.d_2;
import com.android.volley.Response;
import com.android.volley.RequestQueue;

final class ShortLinkResponseListener implements Response.Listener<JSONObject> {

    private final ShortListManager shortListManager;
    private final Listing listing;
    private final d_2<String> emitter;
    private final String fallbackUrl;
    private final RequestQueue requestQueue;

    private ShortLinkResponseListener(ShortListManager shortListManager, Listing listing, d_2<String> emitter, String fallbackUrl, RequestQueue requestQueue) {
        this.shortListManager = shortListManager;
        this.listing = listing;
        this.emitter = emitter;
        this.fallbackUrl = fallbackUrl;
        this.requestQueue = requestQueue;
    }

    public static Response.Listener<JSONObject> create(ShortListManager shortListManager, Listing listing, d_2<String> emitter, String fallbackUrl, RequestQueue requestQueue) {
        return new ShortLinkResponseListener(shortListManager, listing, emitter, fallbackUrl, requestQueue);
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // getString throws when "shortLink" is missing, which sends control to the catch below
            // and so to the fallback link.
            String shortLink = response.getString("shortLink");
            // TextUtils.isEmpty is true for null and "", so a reply of {"shortLink": ""} shares
            // fallbackUrl.
            if (!TextUtils.isEmpty(shortLink)) {
                emitter.a(shortListManager.buildShareMessage(shortLink, listing));
                emitter.m_();
            } else {
                emitter.a(shortListManager.buildShareMessage(fallbackUrl, listing));
                emitter.m_();
            }
            requestQueue.stop();
        } catch (Exception e) {
            emitter.a(shortListManager.buildShareMessage(fallbackUrl, listing));
            emitter.m_();
            requestQueue.stop();
        }
    }
}
