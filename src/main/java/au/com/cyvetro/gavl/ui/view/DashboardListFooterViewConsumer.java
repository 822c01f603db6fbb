/*
 * Implements d_2 so that each TabsState reaching method a is handed to notifyTabsState on the
 * DashboardListFooterView bound at create time.
 */
package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.ui.auction.TabsViewModel.TabsState;
import io.b.d.d_2;

final class DashboardListFooterViewConsumer implements d_2 {

    private final DashboardListFooterView view;

    private DashboardListFooterViewConsumer(final DashboardListFooterView view) {
        this.view = view;
    }

    public static d_2 create(final DashboardListFooterView view) {
        return new DashboardListFooterViewConsumer(view);
    }

    @Override
    public void a(final Object tabsState) {
        // An argument that is not a TabsState throws ClassCastException before the view is
        // touched.
        view.notifyTabsState((TabsState) tabsState);
    }
}
