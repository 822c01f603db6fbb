package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import io.b.d.d_2;

/**
 * Handles the verify result. The result is cast to Boolean, so a null or non-Boolean result
 * throws.
 */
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
            // Sets the flag on the profile object that getCurrentProfile returns here.
            activity.sessionStore.getCurrentProfile().phoneNumberVerified = true;

            // Pressing OK leaves the screen through onBackPressed.
            new android.support.v7.app.d_2.a_2(activity)
                    .a("Congratulations")
                    .b("Your mobile has been verified.")
                    .a(android.R.string.ok, BackPressDialogListener.create(activity))
                    .c();
        } else {
            activity.showError(new Throwable("Please check your verification code or try resending one."));
        }
    }
}
