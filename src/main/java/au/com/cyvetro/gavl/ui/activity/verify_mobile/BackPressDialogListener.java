/*
 * Dialog button handler that runs the verify-mobile activity's back handling when clicked;
 * VerifyResultConsumer attaches it to the OK button of the success dialog.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.content.DialogInterface;

final class BackPressDialogListener implements DialogInterface.OnClickListener {
    private final VerifyMobileActivity activity;

    private BackPressDialogListener(VerifyMobileActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(VerifyMobileActivity activity) {
        return new BackPressDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
