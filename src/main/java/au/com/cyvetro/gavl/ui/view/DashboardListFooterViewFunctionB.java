package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabItem;
import d.b.b.i;

/**
 * Maps a TabItem to its status type. It is stateless, so one instance is shared.
 */
final class DashboardListFooterViewFunctionB implements i {

    private static final DashboardListFooterViewFunctionB instance = new DashboardListFooterViewFunctionB();

    private DashboardListFooterViewFunctionB() {}

    public static i getInstance() {
        return instance;
    }

    @Override
    public Object a(final Object tab) {
        return ((TabItem) tab).type;
    }
}
