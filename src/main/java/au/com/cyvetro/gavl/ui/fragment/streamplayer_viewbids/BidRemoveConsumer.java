/*
 * Runs in BidEventConsumer's Change case when a listed bid matches BidIdPredicate. It ignores the
 * matched object it receives and passes the change's own bid to bidsAdapter.updateBid, so the
 * adapter gets the incoming data rather than the entry already in the list.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel.BidChange;

final class BidRemoveConsumer implements d.b.b.e_2 {
    private final StreamPlayerViewBidsFragment fragment;
    private final BidChange bidChange;

    private BidRemoveConsumer(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment, BidChange bidChange) {
        fragment = streamPlayerViewBidsFragment;
        this.bidChange = bidChange;
    }

    public static d.b.b.e_2 create(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment, BidChange bidChange) {
        return new BidRemoveConsumer(streamPlayerViewBidsFragment, bidChange);
    }

    @Override
    public void a(Object object) {
        fragment.bidsAdapter.updateBid(bidChange.bid);
    }
}
