/*
 * Publishes each agency list it receives on AuctionsViewModel.auctions.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

final class AuctionsLoadConsumer implements Consumer {
    private final AuctionsViewModel viewModel;

    private AuctionsLoadConsumer(AuctionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(AuctionsViewModel viewModel) {
        return new AuctionsLoadConsumer(viewModel);
    }

    @Override
    public void accept(Object value) {
        // Unchecked cast: the upstream must emit List<AgencyInfo>.
        List<AgencyInfo> agencies = (List<AgencyInfo>) value;
        viewModel.auctions.a_(agencies);
    }
}
