package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Listing;

import java.util.Map;

/**
 * Used by resetChanged: keeps only entries whose listing has shortlisted set, the opposite of
 * HoldOverFilter.
 */
final class ChangedEntryFilter implements d.b.b.n {
    private static final ChangedEntryFilter INSTANCE = new ChangedEntryFilter();

    private ChangedEntryFilter() {
    }

    public static d.b.b.n getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean a(Object mapEntry) {
        final Map.Entry<String, Listing> entry = (Map.Entry<String, Listing>) mapEntry;

        return entry.getValue().shortlisted;
    }

}
