/*
 * Passes each Throwable it receives to SavedListingsViewModel.auctionError.
 */
package au.com.cyvetro.gavl.ui.auction;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
    private final SavedListingsViewModel viewModel;

    private ErrorConsumer(SavedListingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(SavedListingsViewModel viewModel) {
        return new ErrorConsumer(viewModel);
    }

    @Override
    public void accept(Object value) {
        // Unchecked cast: anything other than a Throwable throws ClassCastException here.
        Throwable exception = (Throwable) value;
        viewModel.auctionError(exception);
    }
}
