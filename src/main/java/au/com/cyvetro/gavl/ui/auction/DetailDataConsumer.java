/*
 * Applies each loaded ListingPage to AuctionDetailViewModel's outputs and ends the pending
 * request.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.ListingPage;

import io.reactivex.functions.Consumer;

final class DetailDataConsumer implements Consumer {
    private final AuctionDetailViewModel viewModel;

    private DetailDataConsumer(AuctionDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Consumer create(AuctionDetailViewModel viewModel) {
        return new DetailDataConsumer(viewModel);
    }

    @Override
    public void accept(Object value) {
        ListingPage propertyList = (ListingPage) value;
        // inFlight is cleared first, so loadDetails and reloadIfNeeded accept new requests again.
        viewModel.inFlight = false;
        // loading receives true exactly when the page has no listings; for example, 0 listings
        // gives true and 3 gives false.
        viewModel.loading.a_(propertyList.listings.size() == 0);
        // details stores hasMore, which reloadIfNeeded reads before asking for another page.
        viewModel.details.a_(propertyList.hasMore);
        viewModel.bids.a_(propertyList.listings);
        viewModel.isLoading.a_(false);
    }
}
