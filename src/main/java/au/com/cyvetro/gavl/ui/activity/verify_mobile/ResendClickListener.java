/*
 * Asks the user to confirm before a code resend: a tap opens a dialog whose Cancel only dismisses
 * it and whose OK hands control to ResendConfirmListener, which makes the request.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class ResendClickListener implements View.OnClickListener {
    private final VerifyMobileActivity activity;

    private ResendClickListener(VerifyMobileActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(VerifyMobileActivity activity) {
        return new ResendClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent on this tap; the request waits for the OK button.
        new AlertDialog.Builder(activity)
                .setMessage("Would you like us to send you another code?")
                .setNegativeButton(android.R.string.cancel, DismissDialogListener.getInstance())
                .setPositiveButton(android.R.string.ok, ResendConfirmListener.create(activity))
                .show();
    }
}
