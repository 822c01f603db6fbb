/*
 * On subscription, deletes the given short-list row in the background; ShortListDeleteCallback
 * emits false and clears shortlisted on success, or emits true on failure.
 */
package au.com.cyvetro.gavl.auction;

import com.parse.ParseObject;

import au.com.cyvetro.gavl.listing.Listing;
import io.b.d_2;
import io.b.e_2;

final class ShortListSaveOnSubscribe implements e_2<Boolean> {

    private final ParseObject shortList;
    private final Listing auction;

    private ShortListSaveOnSubscribe(ParseObject shortList, Listing auction) {
        this.shortList = shortList;
        this.auction = auction;
    }

    public static e_2<Boolean> create(ParseObject shortList, Listing auction) {
        return new ShortListSaveOnSubscribe(shortList, auction);
    }

    @Override
    public void a(d_2<Boolean> emitter) {
        // The row here is the first one ShortListLookupFunction found for the owner and auction.
        shortList.deleteInBackground(ShortListDeleteCallback.create(emitter, auction));
    }
}
