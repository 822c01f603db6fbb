/*
 * Compares one candidate status with a fixed listing's auction status.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.Listing;

final class ListingStatusPredicate implements d.b.b.n {
    private final Listing listing;

    private ListingStatusPredicate(Listing listing) {
        this.listing = listing;
    }

    /**
     * Because && binds tighter than ||, the second clause is one pair of checks; for a HoldOver
     * listing both HoldOver and LiveNow give true, while Sold gives false.
     */
    @Override
    public boolean a(Object status) {
        // A held-over listing also matches the live-now status.
        return status == this.listing.status.status ||
                status == AuctionStatusHolder.AuctionStatus.LiveNow && this.listing.status.status == AuctionStatusHolder.AuctionStatus.HoldOver;
    }

    public static d.b.b.n create(Listing listing) {
        return new ListingStatusPredicate(listing);
    }
}
