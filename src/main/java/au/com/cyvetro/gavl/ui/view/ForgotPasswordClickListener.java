/*
 * Each instance holds one ForgotPasswordDialog and ignores the clicked view. The constructor is
 * private, so create is the only way to obtain one.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Forwards a view click to the forgot-password dialog's resetPassword.
 */
final class ForgotPasswordClickListener implements View.OnClickListener {
    private final ForgotPasswordDialog dialog;

    private ForgotPasswordClickListener(ForgotPasswordDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ForgotPasswordDialog dialog) {
        return new ForgotPasswordClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.resetPassword();
    }
}
