/*
 * Holds a DashboardListHeaderView and, on each click, reads that view's navigator field, its
 * Context and its country field.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Opens the search filter for the header view's country.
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
        // The fields are read at click time rather than at creation, so the current country is
        // used. The field needs this.view because the parameter named view shadows it.
        this.view.navigator.showSearchFilter(this.view.getContext(), this.view.country);
    }
}
