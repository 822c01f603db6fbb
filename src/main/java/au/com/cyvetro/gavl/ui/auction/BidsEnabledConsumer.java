/*
 * Gates all bid loading in AuctionBidsViewModel on the bid-tracking flag.
 */
package au.com.cyvetro.gavl.ui.auction;

import io.reactivex.functions.Consumer;

final class BidsEnabledConsumer implements Consumer {
    private final AuctionBidsViewModel viewModel;

    private BidsEnabledConsumer(AuctionBidsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(AuctionBidsViewModel viewModel) {
        return new BidsEnabledConsumer(viewModel);
    }

    @Override
    public void accept(Object value) {
        Boolean isEnabled = (Boolean) value;
        // With the flag true, the rates subscription and the licence-checked bid chain are both
        // started. With it false, only the "Feature disabled" text is posted and nothing is
        // loaded.
        if (isEnabled) {
            // load bids and fx
            viewModel.loadFxRates();
            viewModel.loadBids();
        } else {
            viewModel.errors.a_("Feature disabled: view bids");
        }
    }
}
