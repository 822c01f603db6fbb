/*
 * Starts the resend after the user confirms: it shows progress, asks the session store to send a
 * new code to the current profile's phone number, and passes ResendResultConsumer, whose handler
 * hides the progress again.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.content.DialogInterface;

final class ResendConfirmListener implements DialogInterface.OnClickListener {
    private final VerifyMobileActivity activity;

    private ResendConfirmListener(VerifyMobileActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(VerifyMobileActivity activity) {
        return new ResendConfirmListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showProgress();
        // The profile is read at click time, and what the chain returns is kept in disposables, on
        // which VerifyMobileActivity.onDestroy calls a().
        activity.disposables.a(
                activity.sessionStore.requestPhoneVerification(
                        activity.sessionStore.getCurrentProfile().objectId, activity.sessionStore.getCurrentProfile().phoneNumber
                ).b(ResendResultConsumer.create(activity))
        );
    }
}
