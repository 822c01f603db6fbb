package au.com.cyvetro.gavl.ui.auction;

import java.util.List;

import au.com.cyvetro.gavl.listing.Listing;

import io.b.d.d_2;

/**
 * Replaces the first listing whose objectId equals text (ignoring case) with the incoming one, and
 * sets loaded to false. With no match nothing is emitted.
 */
final class ListingSearchConsumer implements d_2 {
    private final ListingsViewModel viewModel;

    private final boolean withLoading;
    private final String text;

    private ListingSearchConsumer(ListingsViewModel viewModel, boolean withLoading, String text) {
        this.viewModel = viewModel;
        this.withLoading = withLoading;
        this.text = text;
    }

    @Override
    public void a(Object result) {

        Listing listing = (Listing)result;
        // The flag is set before the objectId check, so it is set even when no listing is replaced.
        listing.shortlisted = this.withLoading;

        ListingsViewModel.ListingsState state = this.viewModel.state.h();
        List<Listing> listings = state.listings;

        for (int x = 0; x < listings.size(); x++) {

            if (listings.get(x).objectId.equalsIgnoreCase( this.text )){

                listings.set(x, listing);
                state.loaded = false;

                this.viewModel.state.a_(state);

                break;
            }
        }
    }

    public static d_2 create(ListingsViewModel viewModel, boolean withLoading, String text) {
        return new ListingSearchConsumer(viewModel, withLoading, text);
    }
}
