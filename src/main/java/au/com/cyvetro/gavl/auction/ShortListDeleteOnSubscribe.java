/*
 * On subscription, saves the prepared short-list row in the background; ShortListSaveCallback then
 * sets shortlisted and emits true on success, or emits false on failure.
 */
package au.com.cyvetro.gavl.auction;

import com.parse.ParseObject;

import au.com.cyvetro.gavl.listing.Listing;
import io.b.d_2;
import io.b.e_2;

final class ShortListDeleteOnSubscribe implements e_2<Boolean> {

    private final ParseObject shortList;
    private final Listing auction;

    private ShortListDeleteOnSubscribe(ParseObject shortList, Listing auction) {
        this.shortList = shortList;
        this.auction = auction;
    }

    public static e_2<Boolean> create(ParseObject shortList, Listing auction) {
        return new ShortListDeleteOnSubscribe(shortList, auction);
    }


    @Override
    public void a(d_2<Boolean> emitter) {
        // toggleShortList builds this row with the auction pointer, auctionId and owner before
        // this save.
        shortList.saveInBackground(ShortListSaveCallback.create(auction, emitter));
    }
}
