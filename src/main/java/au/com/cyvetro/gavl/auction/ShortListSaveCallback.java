package au.com.cyvetro.gavl.auction;

import com.parse.ParseException;
import com.parse.SaveCallback;

import au.com.cyvetro.gavl.listing.Listing;
import io.b.d_2;

/**
 * Completes the save started by ShortListDeleteOnSubscribe.
 */
final class ShortListSaveCallback implements SaveCallback {

    private final Listing auction;
    private final d_2<Boolean> emitter;

    private ShortListSaveCallback(Listing auction, d_2<Boolean> emitter) {
        this.auction = auction;
        this.emitter = emitter;
    }

    public static SaveCallback create(Listing auction, d_2<Boolean> emitter) {
        return new ShortListSaveCallback(auction, emitter);
    }

    @Override
    public void done(ParseException e) {
        // shortlisted is set only after the server accepts the row.
        if (e == null) {
            auction.shortlisted = true;
            emitter.a(true);
            emitter.m_();
        } else {
            // shortlisted stays false, and false reports the listing as not on the list.
            emitter.a(false);
            emitter.m_();
        }
    }
}
