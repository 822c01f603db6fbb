package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

/**
 * Used by appendStreams: keeps only the hold-over listings of a further page.
 */
final class ListingPredicate implements d.b.b.n {

    private static final ListingPredicate INSTANCE = new ListingPredicate();

    private ListingPredicate() {
    }

    public static d.b.b.n getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object listing) {
        return StreamDashboard.isHoldOver((Listing) listing);
    }

}
