package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

/**
 * Key of the hold-over statuses appendStreams adds: the listing objectId.
 */
final class ListingKeyFunction implements d.b.b.i {

    private static final ListingKeyFunction INSTANCE = new ListingKeyFunction();

    private ListingKeyFunction() {
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object listing) {
        return StreamDashboard.keyOf((Listing) listing);
    }

}
