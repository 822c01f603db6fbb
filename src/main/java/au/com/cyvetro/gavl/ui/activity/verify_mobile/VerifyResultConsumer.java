/*
 * Handles the Boolean outcome of code verification: on true it marks the current profile's number
 * verified and shows a dialog whose OK runs back handling through BackPressDialogListener; on
 * false it shows an error suggesting a resend.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.support.v7.app.AlertDialog;
import io.b.d.d_2;

final class VerifyResultConsumer implements d_2 {
    private final VerifyMobileActivity activity;

    private VerifyResultConsumer(VerifyMobileActivity activity) {
        this.activity = activity;
    }

    public static d_2 create(VerifyMobileActivity activity) {
        return new VerifyResultConsumer(activity);
    }

    @Override
    public void a(Object result) {
        activity.hideProgress();

        if ((Boolean) result) {
            // Only the in-memory profile object is changed; nothing else in this method saves it.
            activity.sessionStore.getCurrentProfile().phoneNumberVerified = true;

            new AlertDialog.Builder(activity)
                    .setTitle("Congratulations")
                    .setMessage("Your mobile has been verified.")
                    .setPositiveButton(android.R.string.ok, BackPressDialogListener.create(activity))
                    .show();
        } else {
            activity.showError(new Throwable("Please check your verification code or try resending one."));
        }
    }
}
