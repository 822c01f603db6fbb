package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;

import java.util.Comparator;

/**
 * Shared AgencyInfo comparator whose order comes from compareAgencies. Both arguments must be
 * AgencyInfo, or the cast throws.
 */
final class AuctionComparator implements Comparator {
    private static final AuctionComparator INSTANCE = new AuctionComparator();

    private AuctionComparator() {}

    @Override
    public int compare(Object object, Object object2) {
        return AuctioneerRepository.compareAgencies((AgencyInfo) object, (AgencyInfo) object2);
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }
}
