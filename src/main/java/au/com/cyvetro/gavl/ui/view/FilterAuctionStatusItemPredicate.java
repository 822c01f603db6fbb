/*
 * Tests StatusOption values against one fixed AuctionStatus. Method a returns
 * FilterAuctionStatusDialog.matchesAuctionStatus(status, option), so the matching rule lives in
 * the dialog.
 */
package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.listing.AuctionStatusHolder;

final class FilterAuctionStatusItemPredicate implements d.b.b.n {
    /**
     * This is set once by create and is always the first argument of the test.
     */
    private final AuctionStatusHolder.AuctionStatus status;

    private FilterAuctionStatusItemPredicate(AuctionStatusHolder.AuctionStatus status) {
        this.status = status;
    }

    public static d.b.b.n create(AuctionStatusHolder.AuctionStatus status) {
        return new FilterAuctionStatusItemPredicate(status);
    }

    @Override
    public boolean a(Object pVal) {
        return FilterAuctionStatusDialog.matchesAuctionStatus(status, (FilterAuctionStatusDialog.StatusOptions.StatusOption) pVal);
    }
}
