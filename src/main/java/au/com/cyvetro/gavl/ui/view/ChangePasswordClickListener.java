/*
 * Turns a click on any view into a call to ChangePasswordDialog.changePassword. The private
 * constructor means instances come only from the static create factory.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Forwards a view click to the change-password dialog's changePassword.
 */
final class ChangePasswordClickListener implements View.OnClickListener {
    private final ChangePasswordDialog dialog;

    private ChangePasswordClickListener(ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ChangePasswordDialog dialog) {
        return new ChangePasswordClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.changePassword();
    }
}
