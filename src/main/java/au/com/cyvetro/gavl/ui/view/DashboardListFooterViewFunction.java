package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabItem;
import d.b.b.i;

/**
 * Maps a TabItem to its status type. It is stateless, so one instance is shared.
 */
final class DashboardListFooterViewFunction implements i {

    private static final DashboardListFooterViewFunction instance = new DashboardListFooterViewFunction();

    private DashboardListFooterViewFunction() {}

    public static i getInstance() {
        return instance;
    }

    @Override
    public Object a(final Object tab) {
        return ((TabItem) tab).type;
    }
}
