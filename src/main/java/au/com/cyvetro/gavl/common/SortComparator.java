package au.com.cyvetro.gavl.common;

import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.SortSelection;

import java.util.Comparator;

/**
 * Implementation of a Comparator for sorting a list of listings based on the selected order.
 */
final class SortComparator implements Comparator {

    /**
     * Fixed at construction, so every comparison uses the same order.
     */
    private final SortSelection.SortOrder sortOrder;

    private SortComparator(final SortSelection.SortOrder sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Create a comparator function to be used in the sorting method.
     *
     * @return comparator function
     */
    public static Comparator create(final SortSelection.SortOrder sortOrder){
        return new SortComparator(sortOrder);
    }

    /**
     * Both arguments must be Listing instances; anything else throws ClassCastException.
     */
    @Override
    public int compare(Object o1, Object o2) {

        final Listing auction1 = (Listing) o1;
        final Listing auction2 = (Listing) o2;

        int value;

        switch (sortOrder) {

            case PriceLow2High:
                // This is a difference of sortPriority values. For example, 450000 - 300000 is
                // positive, which puts the first listing after the second.
                value = AppUtils.sortPriority(auction1) - AppUtils.sortPriority(auction2);
                break;
            case PriceHigh2Low:
                value = AppUtils.sortPriority(auction2) - AppUtils.sortPriority(auction1);
                break;
            case DateOldest2Latest:
                // auctionDate must be non-null for both listings in the date branches.
                value = auction1.auctionDate.compareTo(auction2.auctionDate);
                break;
            case DateLatest2Oldest:
                value = auction2.auctionDate.compareTo(auction1.auctionDate);
                break;
            case SuburbA2Z:
                // Both suburb orders compare the suburbSearch text.
                value = auction1.suburbSearch.compareTo(auction2.suburbSearch);
                break;
            case SuburbZ2A:
                value = auction2.suburbSearch.compareTo(auction1.suburbSearch);
                break;
            // Any order not listed above puts live and hold-over auctions first and orders by date
            // within each group.
            default:

                //Move live and hold over auctions to the top of the list
                if (auction1.status.status == AuctionStatusHolder.AuctionStatus.LiveNow || auction1.status.status == AuctionStatusHolder.AuctionStatus.HoldOver) {
                    if (auction2.status.status == AuctionStatusHolder.AuctionStatus.LiveNow || auction2.status.status == AuctionStatusHolder.AuctionStatus.HoldOver) {
                        //Both are live or hold over so compare by date
                        value = auction1.auctionDate.compareTo(auction2.auctionDate);
                    } else {
                        // Only the first is live or hold-over, so it goes first.
                        value = -1;
                    }
                } else if (auction2.status.status == AuctionStatusHolder.AuctionStatus.LiveNow || auction2.status.status == AuctionStatusHolder.AuctionStatus.HoldOver) {
                    // Only the second is live or hold-over, so it goes first.
                    value = 1;
                } else {
                    //Just order by date
                    value = auction1.auctionDate.compareTo(auction2.auctionDate);
                }
                break;
        }
        return value;
    }
}
