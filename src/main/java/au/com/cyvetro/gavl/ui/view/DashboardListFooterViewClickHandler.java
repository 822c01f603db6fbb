package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Forwards a tab click to DashboardListFooterView$1.selectTab. The index is fixed when the
 * listener is created.
 */
final class DashboardListFooterViewClickHandler implements View.OnClickListener {

    private final DashboardListFooterView$1 view;
    private final int index;

    private DashboardListFooterViewClickHandler(final DashboardListFooterView$1 view, final int index) {
        this.view = view;
        this.index = index;
    }

    public static View.OnClickListener create(final DashboardListFooterView$1 view, final int index) {
        return new DashboardListFooterViewClickHandler(view, index);
    }

    @Override
    public void onClick(final View view) {
        this.view.selectTab(index, view);
    }
}
