/*
 * Holds one StatusOptions instance. For each AuctionStatusHolder.AuctionStatus given to method a,
 * it calls the static FilterAuctionStatusDialog.handleAuctionStatus with that instance and the
 * status.
 */
package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.listing.AuctionStatusHolder;

final class FilterAuctionStatusItemConsumer implements d.b.b.e_2 {
    private final FilterAuctionStatusDialog.StatusOptions owner;

    private FilterAuctionStatusItemConsumer(FilterAuctionStatusDialog.StatusOptions owner) {
        this.owner = owner;
    }

    public static d.b.b.e_2 create(FilterAuctionStatusDialog.StatusOptions owner) {
        return new FilterAuctionStatusItemConsumer(owner);
    }

    @Override
    public void a(Object pVal) {
        // A value of another type fails the cast with ClassCastException.
        FilterAuctionStatusDialog.handleAuctionStatus(this.owner, (AuctionStatusHolder.AuctionStatus) pVal);
    }
}
