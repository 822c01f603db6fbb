/*
 * Runnable that adds the change's bid to the fragment's bidsAdapter and then pushes true into
 * bidAddedSubject, which initViews routes to ScrollToLastConsumer. These are the same two steps as
 * the Add case in BidEventConsumer, and its Change case passes this task as the fallback when no
 * listed bid matches.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel.BidChange;

final class AddBidTask implements Runnable {
    private final BidChange bidChange;
    private final StreamPlayerViewBidsFragment fragment;

    private AddBidTask(StreamPlayerViewBidsFragment myFragment, BidChange myBidChange) {
        fragment = myFragment;
        bidChange = myBidChange;
    }

    public static Runnable create(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment, BidChange bidChangeItem) {
        return new AddBidTask(streamPlayerViewBidsFragment, bidChangeItem);
    }

    @Override
    public void run() {
        fragment.bidsAdapter.addBid(bidChange.bid);
        fragment.bidAddedSubject.a_(true);
    }
}
