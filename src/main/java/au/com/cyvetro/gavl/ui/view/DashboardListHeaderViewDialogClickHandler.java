/*
 * Connects a dialog item click to selectSortOrder on the DashboardListHeaderView it was created
 * with, passing both the DialogInterface and the index.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

final class DashboardListHeaderViewDialogClickHandler implements DialogInterface.OnClickListener {

    private final DashboardListHeaderView view;

    private DashboardListHeaderViewDialogClickHandler(final DashboardListHeaderView view) {
        this.view = view;
    }

    public static DialogInterface.OnClickListener create(final DashboardListHeaderView view) {
        return new DashboardListHeaderViewDialogClickHandler(view);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // which is passed on unchecked, so selectSortOrder must handle any index the dialog
        // reports.
        this.view.selectSortOrder(dialogInterface, which);
    }
}
