package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

import java.util.Map;

/**
 * Used by pruneUnchanged: returns true, keeping the map entry, when its listing has no shortlisted
 * flag.
 */
final class HoldOverFilter implements d.b.b.n {

    private static final HoldOverFilter INSTANCE = new HoldOverFilter();

    private HoldOverFilter() {
    }

    public static d.b.b.n getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object mapEntry) {
        final Map.Entry<String, Listing> entry = (Map.Entry<String, Listing>) mapEntry;

        return !entry.getValue().shortlisted;
    }

}
