package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

final class ForgotPasswordDialogClickListener implements DialogInterface.OnClickListener {
    private final ForgotPasswordDialog.ResetCallback.ResultHandler owner;

    private ForgotPasswordDialogClickListener(ForgotPasswordDialog.ResetCallback.ResultHandler owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnClickListener create(ForgotPasswordDialog.ResetCallback.ResultHandler owner) {
        return new ForgotPasswordDialogClickListener(owner);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the alert's DialogInterface and the which code, a button constant or list index,
        // to the reset result handler.
        owner.onDialogButtonClick(dialog, which);
    }
}
