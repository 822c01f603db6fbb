package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabItem;
import d.b.b.n;

/**
 * Accepts an enabled TabItem. It is stateless, so one instance is shared.
 */
final class DashboardListFooterViewPredicate implements n {

    private static final DashboardListFooterViewPredicate instance = new DashboardListFooterViewPredicate();

    private DashboardListFooterViewPredicate() {}

    public static n getInstance() {
        return instance;
    }

    @Override
    public boolean a(final Object tab) {
        return ((TabItem) tab).enabled;
    }
}
