package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

/**
 * Used by resetStreams: keeps only the hold-over listings of the new page.
 */
final class ItemPredicate implements d.b.b.n {

    private static final ItemPredicate INSTANCE = new ItemPredicate();

    private ItemPredicate() {
    }

    public static d.b.b.n getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object listing) {
        return StreamDashboard.isHeldOver((Listing) listing);
    }

}
