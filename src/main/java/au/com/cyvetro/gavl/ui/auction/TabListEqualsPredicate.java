/*
 * Bi-predicate that treats two status lists as equal when tabsEqual says they hold the same
 * statuses.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;

import io.reactivex.functions.BiPredicate;

import java.util.List;

final class TabListEqualsPredicate implements BiPredicate {
    private final TabsViewModel tabsViewModel;

    private TabListEqualsPredicate(TabsViewModel tabsViewModel) {
        this.tabsViewModel = tabsViewModel;
    }

    public static BiPredicate create(TabsViewModel tabsViewModel) {
        return new TabListEqualsPredicate(tabsViewModel);
    }

    @Override
    public boolean test(Object first, Object second) {
        List<AuctionStatus> a = (List<AuctionStatus>) first;
        List<AuctionStatus> b = (List<AuctionStatus>) second;
        // Comparison ignores order and repeats, so [Sold, LiveNow] and [LiveNow, Sold, Sold] count
        // as equal and produce no new TabsConsumer call through this predicate.
        return tabsViewModel.tabsEqual(a, b);
    }
}
