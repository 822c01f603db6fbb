package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Forwards a click to DashboardListHeaderView.showSortOptions with the clicked view.
 */
final class DashboardListHeaderViewClickHandler implements View.OnClickListener {

    private final DashboardListHeaderView view;

    private DashboardListHeaderViewClickHandler(final DashboardListHeaderView view) {
        this.view = view;
    }

    public static View.OnClickListener create(final DashboardListHeaderView view) {
        return new DashboardListHeaderViewClickHandler(view);
    }

    @Override
    public void onClick(final View view) {
        this.view.showSortOptions(view);
    }
}
