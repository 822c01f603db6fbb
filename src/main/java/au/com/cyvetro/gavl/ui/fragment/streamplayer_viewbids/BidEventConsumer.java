/*
 * Handles each change from presenter.bidChanges. It may first reveal the currency switch. It then
 * adds, updates or removes the bid in bidsAdapter according to the change's action. Adds also push
 * true into bidAddedSubject, so ScrollToLastConsumer can move to the newest row.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.view.View;

import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel.BidChange;

import d.b.c.bb;

final class BidEventConsumer implements io.b.d.d_2 {
    private final StreamPlayerViewBidsFragment fragment;

    private BidEventConsumer(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        fragment = streamPlayerViewBidsFragment;
    }

    public static io.b.d.d_2 create(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        return new BidEventConsumer(streamPlayerViewBidsFragment);
    }

    @Override
    public void a(Object object) {
        BidChange bidChange = (BidChange)object;
        // Same test as ChangeFxVisibilityConsumer with the two streams swapped. Once mChangeFx is
        // visible the test is skipped, and nothing here hides it again.
        if (fragment.mChangeFx.getVisibility() != View.VISIBLE && fragment.presenter.fxRates.h() != null) {
            fragment.mChangeFx.setVisibility(View.VISIBLE);
        }
        // A null action throws NullPointerException at the switch, and any action not listed
        // leaves the list unchanged.
        switch (bidChange.action) {

            case Add:
                fragment.bidsAdapter.addBid(bidChange.bid);
                fragment.bidAddedSubject.a_(true);
                return;
            // Matching goes through BidIdPredicate and ignores case; on a match BidRemoveConsumer
            // calls updateBid, not removeBid.
            case Change:
                // Update the bid with the same id if it is listed, otherwise add it
                bb.a(fragment.bidsAdapter.bids).a(BidIdPredicate.create(bidChange)).h().a(BidRemoveConsumer.create(fragment, bidChange), AddBidTask.create(fragment, bidChange));
                return;
            case Remove:
                fragment.bidsAdapter.removeBid(bidChange.bid);
                return;
        }

        
    }
}
