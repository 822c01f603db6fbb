package au.com.cyvetro.gavl.auction;

import android.text.TextUtils;

import org.json.JSONObject;

import au.com.cyvetro.gavl.listing.Listing;
import io.b.d_2;

/**
 * Handles a successful response. A missing or empty "shortLink" falls back to fallbackUrl, so the
 * subscriber always gets a message.
 */
final class ShortLinkResponseListener implements com.android.a.n.b_2<JSONObject> {

    private final ShortListManager shortListManager;
    private final Listing listing;
    private final d_2<String> emitter;
    private final String fallbackUrl;
    private final com.android.a.m requestQueue;

    private ShortLinkResponseListener(ShortListManager shortListManager, Listing listing, d_2<String> emitter, String fallbackUrl, com.android.a.m requestQueue) {
        this.shortListManager = shortListManager;
        this.listing = listing;
        this.emitter = emitter;
        this.fallbackUrl = fallbackUrl;
        this.requestQueue = requestQueue;
    }

    public static com.android.a.n.b_2<JSONObject> create(ShortListManager shortListManager, Listing listing, d_2<String> emitter, String fallbackUrl, com.android.a.m requestQueue) {
        return new ShortLinkResponseListener(shortListManager, listing, emitter, fallbackUrl, requestQueue);
    }

    @Override
    public void a(JSONObject response) {
        try {
            // getString throws JSONException when "shortLink" is absent, which sends control to
            // the catch below.
            String shortLink = response.getString("shortLink");
            if (!TextUtils.isEmpty(shortLink)) {
                emitter.a(shortListManager.buildShareMessage(shortLink, listing));
                emitter.m_();
            } else {
                emitter.a(shortListManager.buildShareMessage(fallbackUrl, listing));
                emitter.m_();
            }
            // Runs only after the emitter has completed.
            requestQueue.b();
        } catch (Exception e) {
            // Same fallback as an empty link, so a malformed response looks the same to the
            // subscriber.
            emitter.a(shortListManager.buildShareMessage(fallbackUrl, listing));
            emitter.m_();
            requestQueue.b();
        }
    }
}
