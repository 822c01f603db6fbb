/*
 * Handles a failed short-link request by emitting the share message built around the long fallback
 * link, so sharing still yields a message when shortening fails.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.Listing;
import io.b.d_2;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;

final class ShortLinkErrorListener implements Response.ErrorListener {

    private final ShortListManager shortListManager;
    private final String fallbackUrl;
    private final Listing listing;
    private final d_2<String> emitter;
    private final RequestQueue requestQueue;

    private ShortLinkErrorListener(ShortListManager shortListManager, String fallbackUrl, Listing listing, d_2<String> emitter, RequestQueue requestQueue) {
        this.shortListManager = shortListManager;
        this.fallbackUrl = fallbackUrl;
        this.listing = listing;
        this.emitter = emitter;
        this.requestQueue = requestQueue;
    }

    public static Response.ErrorListener create(ShortListManager shortListManager, String shortUrl, Listing listing, d_2<String> emitter, RequestQueue requestQueue) {
        return new ShortLinkErrorListener(shortListManager, shortUrl, listing, emitter, requestQueue);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any Volley error, including a timeout or a non-2xx reply, ends here; one value is
        // emitted and the stream is completed, just as on the success path.
        emitter.a(shortListManager.buildShareMessage(fallbackUrl, listing));
        emitter.m_();
        // createShortLink makes a new queue for each request, so stopping it here ends that
        // queue's dispatcher threads once its only request is done.
        requestQueue.stop();
    }
}
