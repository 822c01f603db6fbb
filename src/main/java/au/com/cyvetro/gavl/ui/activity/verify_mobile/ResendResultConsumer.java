/*
 * Handles the Boolean outcome of a resend request, showing a success message for true and an error
 * for false.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import io.b.d.d_2;

final class ResendResultConsumer implements d_2 {
    private final VerifyMobileActivity activity;

    private ResendResultConsumer(VerifyMobileActivity activity) {
        this.activity = activity;
    }

    public static d_2 create(VerifyMobileActivity activity) {
        return new ResendResultConsumer(activity);
    }

    @Override
    public void a(Object result) {
        // Progress is hidden first, so the indicator is gone whichever branch runs.
        activity.hideProgress();

        if ((Boolean) result) {
            activity.showMessageDialog("Success", "Resend Complete.");
        } else {
            activity.showError(new Throwable("Please check your internet settings and try again."));
        }
    }
}
