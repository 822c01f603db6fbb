package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.ListingSummary;

import java.util.Comparator;

/**
 * Shared ListingSummary comparator whose order comes from lambda$getAuctioneerSearch$12. Arguments
 * of any other type throw ClassCastException.
 */
final class ListingComparator implements Comparator {
    private static final ListingComparator INSTANCE = new ListingComparator();

    private ListingComparator() {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return AuctioneerRepository.lambda$getAuctioneerSearch$12((ListingSummary)lhs, (ListingSummary)rhs);
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }
}
