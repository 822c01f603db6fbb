/*
 * Passes each dialog button click, with its DialogInterface and button index unchanged, to the
 * static ChangePasswordDialog.dismissDialog.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

final class ChangePasswordDialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * The class keeps no per-dialog state, so getInstance returns this one eagerly built instance
     * to every caller.
     */
    private static final ChangePasswordDialogDismissListener instance = new ChangePasswordDialogDismissListener();

    private ChangePasswordDialogDismissListener() {}

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        ChangePasswordDialog.dismissDialog(dialogInterface, which);
    }
}
