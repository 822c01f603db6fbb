/*
 * Turns the licence check result into either the start of the auctions listener or an error
 * message.
 */
package au.com.cyvetro.gavl.ui.auction;

import io.reactivex.functions.Consumer;

final class BidDataConsumer implements Consumer {
    private final AuctionBidsViewModel viewModel;

    private BidDataConsumer(AuctionBidsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(AuctionBidsViewModel viewModel) {
        return new BidDataConsumer(viewModel);
    }

    @Override
    public void accept(Object value) {
        Boolean isSubscribed = (Boolean) value;
        // A true value starts listenAuctions; false posts "Cannot get bid data" to errors.
        if (isSubscribed) {
            viewModel.listenAuctions();
        } else {
            viewModel.errors.a_("Cannot get bid data");
        }
    }
}
