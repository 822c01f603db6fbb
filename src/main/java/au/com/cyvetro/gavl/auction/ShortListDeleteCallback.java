/*
 * Reports the delete of a short-list row as the resulting list state, clearing shortlisted only
 * when the delete succeeded.
 */
package au.com.cyvetro.gavl.auction;

import com.parse.DeleteCallback;
import com.parse.ParseException;

import au.com.cyvetro.gavl.listing.Listing;
import io.b.d_2;

final class ShortListDeleteCallback implements DeleteCallback {

    private final d_2<Boolean> emitter;
    private final Listing auction;

    private ShortListDeleteCallback(d_2<Boolean> emitter, Listing auction) {
        this.emitter = emitter;
        this.auction = auction;
    }

    public static DeleteCallback create(d_2<Boolean> emitter, Listing auction) {
        return new ShortListDeleteCallback(emitter, auction);
    }

    @Override
    public void done(ParseException e) {
        // A failed delete leaves the row in place, so true is emitted and shortlisted stays as it
        // was.
        if (e != null) {
            emitter.a(true);
            emitter.m_();
        } else {
            auction.shortlisted = false;
            emitter.a(false);
            emitter.m_();
        }
    }
}
