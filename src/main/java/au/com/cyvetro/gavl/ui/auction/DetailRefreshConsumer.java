/*
 * Forces AuctionDetailViewModel to reload when the dashboard's loadingSubject reports true.
 */
package au.com.cyvetro.gavl.ui.auction;

import io.reactivex.functions.Consumer;

final class DetailRefreshConsumer implements Consumer {
    private final AuctionDetailViewModel viewModel;

    private DetailRefreshConsumer(AuctionDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(AuctionDetailViewModel viewModel) {
        return new DetailRefreshConsumer(viewModel);
    }

    @Override public void accept(Object value) {
        Boolean needsRefresh = (Boolean) value;
        // force a refresh
        if (needsRefresh) {
            // false is handed back to loadingSubject before load(). A false value takes no action
            // in this consumer, and load() itself does nothing while inFlight is set.
            viewModel.detailState.loadingSubject.a_(false);
            viewModel.load();
        }
    }
}
