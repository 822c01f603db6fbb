/*
 * Dialog listener for the logout Cancel button, shared as one stateless instance. Clicking it does
 * nothing beyond the dialog's own dismissal.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import android.content.DialogInterface;

final class DashboardCancelClickListener implements DialogInterface.OnClickListener {
    private static final DashboardCancelClickListener INSTANCE = new DashboardCancelClickListener();

    private DashboardCancelClickListener() {

    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface aDialogInterface, int i) {
        // Do nothing
    }

}
