/*
 * Binds a DashboardListHeaderView and a String array of labels to a click listener that opens the
 * view's sort dialog with those labels.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class DashboardListHeaderViewClickHandlerC implements View.OnClickListener {

    private final DashboardListHeaderView view;
    /**
     * Only the array reference is stored, so later changes the caller makes to its elements show
     * up in the next dialog.
     */
    private final String[] labels;

    private DashboardListHeaderViewClickHandlerC(final DashboardListHeaderView view, final String[] labels) {
        this.view = view;
        this.labels = labels;
    }

    public static View.OnClickListener create(final DashboardListHeaderView view, final String[] labels) {
        return new DashboardListHeaderViewClickHandlerC(view, labels);
    }

    @Override
    public void onClick(final View view) {
        // Both the fixed labels and the clicked view go to showSortDialog.
        this.view.showSortDialog(labels, view);
    }
}
