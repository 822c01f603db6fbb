package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.ListingSummary;

/**
 * Each instance compares against the one ListingSummary it was built with, through
 * AgencyMatcher. Build a new instance for each summary.
 */
final class ListingFilter implements d.b.b.n {
    private final ListingSummary summary;

    private ListingFilter(ListingSummary listingSummary) {
        this.summary = listingSummary;
    }

    @Override
    public boolean a(Object object) {
        return AgencyMatcher.create(this.summary).a(object);
    }

    public static d.b.b.n of(ListingSummary listingSummary) {
        return new ListingFilter(listingSummary);
    }
}
