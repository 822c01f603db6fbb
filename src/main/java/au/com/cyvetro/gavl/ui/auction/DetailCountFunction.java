/*
 * Derives the bid count shown by AuctionDetailViewModel from each stream-status map.
 */
package au.com.cyvetro.gavl.ui.auction;

import io.reactivex.functions.Function;

import java.util.Map;

final class DetailCountFunction implements Function {
    private final AuctionDetailViewModel viewModel;

    private DetailCountFunction(AuctionDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Function create(AuctionDetailViewModel viewModel) {
        return new DetailCountFunction(viewModel);
    }

    @Override
    public Object apply(Object value) {
        Map streamRef = (Map) value;
        // The result is the map's size plus the size of the dashboard's streamStatuses. For
        // example, a map of 3 entries with 2 stored statuses gives 5, which start then hands to
        // bidCount.
        return streamRef.size() + viewModel.detailState.streamStatuses.size();
    }
}
