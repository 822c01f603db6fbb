package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.Branch;

import java.util.Comparator;

/**
 * Shared Branch comparator whose order comes from compareBranches. Both arguments must be Branch,
 * or the cast throws.
 */
final class ItemComparator implements Comparator {
    private static final ItemComparator INSTANCE = new ItemComparator();

    private ItemComparator() {}

    @Override
    public int compare(Object object, Object object2) {
        return AuctioneerRepository.compareBranches((Branch) object, (Branch) object2);
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }
}
