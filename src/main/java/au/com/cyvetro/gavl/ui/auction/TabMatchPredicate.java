/*
 * Matches a status against one tab's type.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;
import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabItem;

final class TabMatchPredicate implements d.b.b.n {
    private final TabItem tabItem;

    private TabMatchPredicate(TabItem tabItem) {
        this.tabItem = tabItem;
    }

    public static d.b.b.n create(TabItem tabItem) {
        return new TabMatchPredicate(tabItem);
    }

    @Override
    public boolean a(Object value) {
        AuctionStatus status = (AuctionStatus) value;
        // Identity comparison is enough because AuctionStatus values are enum constants; a null
        // status never matches.
        return status == tabItem.type;
    }
}
