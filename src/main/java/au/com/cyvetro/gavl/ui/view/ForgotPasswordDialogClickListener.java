package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

final class ForgotPasswordDialogClickListener implements DialogInterface.OnClickListener {
    private final ForgotPasswordDialog owner;

    private ForgotPasswordDialogClickListener(ForgotPasswordDialog owner) {
        this.owner = owner;
    }

    public static DialogInterface.OnClickListener create(ForgotPasswordDialog owner) {
        return new ForgotPasswordDialogClickListener(owner);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes the alert's DialogInterface and the which code, a button constant or list index,
        // to the dialog.
        owner.onDialogButtonClick(dialog, which);
    }
}
