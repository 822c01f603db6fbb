/*
 * Reacts to a new list of auction statuses by recomputing which tabs are enabled. It republishes
 * the tab state only when the set of enabled tab types differs from the incoming statuses, and it
 * relies on loadTabs having already set a tabs state.
 */
package au.com.cyvetro.gavl.ui.auction;

import java.util.List;

import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;
import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabItem;
import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabsState;

import d.b.c.bb;

import io.reactivex.functions.Consumer;

final class TabsConsumer implements Consumer {
    private final TabsViewModel tabsViewModel;

    private TabsConsumer(TabsViewModel tabsViewModel) {
        this.tabsViewModel = tabsViewModel;
    }

    public static Consumer create(TabsViewModel tabsViewModel) {
        return new TabsConsumer(tabsViewModel);
    }

    @Override
    public void accept(Object value) {
        List<AuctionStatus> statuses = (List<AuctionStatus>) value;
        // statuses of the tabs that are currently enabled
        List<AuctionStatus> visibleStatuses = (List<AuctionStatus>) bb.a(tabsViewModel.tabs.h().tabs)
                .a(TabVisiblePredicate.create()).a(TabIdFunction.create()).a(d.b.c.h.a());
        // Example: after loadTabs all five tabs are enabled, so statuses [LiveNow, Sold] differ.
        // TabSelectionApplier then disables PassedIn, Within24 and Beyond24 in place, and the same
        // list object goes out in a new TabsState with reload false.
        if (!tabsViewModel.tabsEqual(statuses, visibleStatuses)) {
            List<TabItem> tabs = tabsViewModel.tabs.h().tabs;
            bb.a(tabs).b(TabSelectionApplier.create(statuses));
            tabsViewModel.tabs.a_(new TabsState(tabs, false));
        }
    }
}
