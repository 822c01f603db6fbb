package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.ListingSummary;

/**
 * Each instance compares against the one ListingSummary it was built with, through
 * lambda$filter$8. Build a new instance for each summary.
 */
final class ListingFilter implements d.b.b.n {
    private final ListingSummary summary;

    private ListingFilter(ListingSummary listingSummary) {
        this.summary = listingSummary;
    }

    @Override
    public boolean a(Object object) {
        return AuctioneerRepository.lambda$filter$8(this.summary, (ListingSummary)object);
    }

    public static d.b.b.n of(ListingSummary listingSummary) {
        return new ListingFilter(listingSummary);
    }
}
