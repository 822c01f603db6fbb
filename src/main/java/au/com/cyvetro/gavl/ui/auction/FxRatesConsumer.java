/*
 * Checks each fetched FX rate map before it reaches AuctionBidsViewModel.
 */
package au.com.cyvetro.gavl.ui.auction;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class FxRatesConsumer implements Consumer {
    private final AuctionBidsViewModel viewModel;

    private FxRatesConsumer(AuctionBidsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(AuctionBidsViewModel viewModel) {
        return new FxRatesConsumer(viewModel);
    }

    @Override
    public void accept(Object value) {
        Map ratesMap = (Map) value;
        // A non-empty map goes to fxRates. An empty one posts "Cannot get FX data" and leaves
        // fxRates untouched, so getBidStep and getMaxBid still read whatever h() returns.
        if (ratesMap.size() > 0) {
            viewModel.fxRates.a_(ratesMap);
        } else {
            viewModel.errors.a_("Cannot get FX data");
        }
    }
}
