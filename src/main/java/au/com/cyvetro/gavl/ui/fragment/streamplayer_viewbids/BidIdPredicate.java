/*
 * Predicate for the Change case in BidEventConsumer that compares the String from b() of a listed
 * bid with the change bid's, ignoring case, so "AB12" matches "ab12". A listed bid whose b() is
 * null throws NullPointerException.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import au.com.cyvetro.gavl.listing.Bid;
import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel.BidChange;

final class BidIdPredicate implements d.b.b.n {
    private final BidChange bidChange;

    private BidIdPredicate(BidChange myBidChange) {
        bidChange = myBidChange;
    }

    public static d.b.b.n create(BidChange bidChange) {
        return new BidIdPredicate(bidChange);
    }

    @Override
    public boolean a(Object object) {
        return ((Bid) object).b()
                .equalsIgnoreCase(bidChange.bid.b());
    }
}
