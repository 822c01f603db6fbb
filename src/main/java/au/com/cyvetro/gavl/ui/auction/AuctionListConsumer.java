/*
 * Forwards each list of listing summaries it receives to SavedListingsViewModel.auctionLots.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.ListingSummary;

import io.reactivex.functions.Consumer;

import java.util.List;

final class AuctionListConsumer implements Consumer {
    private final SavedListingsViewModel viewModel;

    private AuctionListConsumer(SavedListingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(SavedListingsViewModel viewModel) {
        return new AuctionListConsumer(viewModel);
    }

    @Override
    public void accept(Object value) {
        // The unchecked cast assumes the stream emits List<ListingSummary>; any other type fails
        // here with ClassCastException.
        List<ListingSummary> lots = (List<ListingSummary>) value;
        viewModel.auctionLots(lots);
    }
}
