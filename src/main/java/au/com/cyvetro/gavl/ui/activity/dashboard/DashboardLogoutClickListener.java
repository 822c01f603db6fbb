/*
 * OK handler for the logout dialog. It ends the user session, finishes this activity and those
 * below it in the task, then opens the portal screen so the user starts over from there.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import android.content.DialogInterface;

final class DashboardLogoutClickListener implements DialogInterface.OnClickListener {

    private final DashboardActivity activity;

    private DashboardLogoutClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(DashboardActivity activity) {
        return new DashboardLogoutClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface aDialogInterface, int i) {
        activity.userSession.logOut();
        activity.finishAffinity();
        activity.navigator.openPortal(activity);
    }

}
