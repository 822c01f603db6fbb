/*
 * Connects a dialog button click to dismissSortDialog on the bound DashboardListHeaderView,
 * passing through the DialogInterface and button index.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

final class DashboardListHeaderViewDialogClickHandlerB implements DialogInterface.OnClickListener {

    private final DashboardListHeaderView view;

    private DashboardListHeaderViewDialogClickHandlerB(final DashboardListHeaderView view) {
        this.view = view;
    }

    public static DialogInterface.OnClickListener create(final DashboardListHeaderView view) {
        return new DashboardListHeaderViewDialogClickHandlerB(view);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Nothing is done here beyond the call, so closing and any cleanup depend entirely on
        // dismissSortDialog.
        view.dismissSortDialog(dialogInterface, which);
    }
}
