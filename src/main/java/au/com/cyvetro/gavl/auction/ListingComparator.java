package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.ListingSummary;

import java.util.Comparator;

/**
 * Shared ListingSummary comparator whose order comes from NameComparator. Arguments
 * of any other type throw ClassCastException.
 */
final class ListingComparator implements Comparator {
    private static final ListingComparator INSTANCE = new ListingComparator();

    private ListingComparator() {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return NameComparator.getInstance().compare(lhs, rhs);
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }
}
