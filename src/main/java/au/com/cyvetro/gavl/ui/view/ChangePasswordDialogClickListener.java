/*
 * Wraps one ChangePasswordDialog in a DialogInterface.OnClickListener, which can only be built
 * through the static create factory because the constructor is private.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * Dismisses the ChangePasswordDialog given at creation when the dialog button is clicked.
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
        // This acts on the stored dialog, not on dialogInterface, and ignores index, so any button
        // this listener is attached to closes the same dialog.
        dialog.dismiss();
    }
}
