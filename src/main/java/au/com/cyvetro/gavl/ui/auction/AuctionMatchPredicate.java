/*
 * Predicate that matches a Branch whose objectId equals a fixed auction id.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.Branch;

final class AuctionMatchPredicate implements d.b.b.n {
    private final String auctionId;

    private AuctionMatchPredicate(String auctionId) {
        this.auctionId = auctionId;
    }

    public static d.b.b.n create(String auctionId) {
        return new AuctionMatchPredicate(auctionId);
    }

    @Override
    public boolean a(Object value) {
        Branch branch = (Branch) value;
        // equals is called on auctionId, so it must be non-null; a Branch with a null objectId
        // gives false.
        return auctionId.equals(branch.objectId);
    }
}
