/*
 * Receives a loaded list of listings and, when statuses are given, keeps those passing
 * ListingInListPredicate. It then stores the list into the view model's existing state object,
 * marks it loaded and clears the loading flag.
 */
package au.com.cyvetro.gavl.ui.auction;

import java.util.List;

import au.com.cyvetro.gavl.listing.Listing;

import d.b.c.bb;

import io.b.d.d_2;

final class ListingsLoadConsumer implements d_2 {
    private final ListingsViewModel viewModel;

    private final List statuses;

    private ListingsLoadConsumer(ListingsViewModel viewModel, List statuses) {
        this.viewModel = viewModel;
        this.statuses = statuses;
    }

    @Override
    public void a(Object listings) {

        // A null statuses list means no filter, so the incoming list is stored as is.
        if(this.statuses != null) {

            listings = bb.a((List<Listing>)listings)
                    .a(ListingInListPredicate.create( this.statuses ))
                    .a(d.b.c.h.a());
        }

        ListingsViewModel.ListingsState state = this.viewModel.state.h();
        state.listings = (List<Listing>)listings;
        state.loaded = true;

        this.viewModel.state.a_(state);

        this.viewModel.loading.a_(false);
    }

    public static d_2 create(ListingsViewModel viewModel, List statuses) {
        return new ListingsLoadConsumer(viewModel, statuses);
    }
}
