package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * Routes a dialog button click, with its index, to ChangePasswordDialog.changePassword on the
 * dialog given at creation.
 */
final class ChangePasswordDialogClickListener implements DialogInterface.OnClickListener {

    private final ChangePasswordDialog dialog;

    private ChangePasswordDialogClickListener(final ChangePasswordDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(final ChangePasswordDialog dialog) {
        return new ChangePasswordDialogClickListener(dialog);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int index) {
        dialog.changePassword(dialogInterface, index);
    }
}
