package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Forwards a tab click to DashboardListFooterView.selectTab. The index is fixed when the
 * listener is created.
 */
final class DashboardListFooterViewClickHandler implements View.OnClickListener {

    private final DashboardListFooterView view;
    private final int index;

    private DashboardListFooterViewClickHandler(final DashboardListFooterView view, final int index) {
        this.view = view;
        this.index = index;
    }

    public static View.OnClickListener create(final DashboardListFooterView view, final int index) {
        return new DashboardListFooterViewClickHandler(view, index);
    }

    @Override
    public void onClick(final View view) {
        this.view.selectTab(index, view);
    }
}
