package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

/**
 * Value of the hold-over statuses appendStreams adds: the listing's stream state.
 */
final class ListingValueFunction implements d.b.b.i {

    private static final ListingValueFunction INSTANCE = new ListingValueFunction();

    private ListingValueFunction() {
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object listing) {
        return StreamDashboard.stateOf((Listing) listing);
    }

}
