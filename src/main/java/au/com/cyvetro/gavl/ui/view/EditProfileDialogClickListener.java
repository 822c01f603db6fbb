/*
 * Dismisses the bound EditProfileDialog when any button of the alert it is attached to is pressed,
 * whatever the which code.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

final class EditProfileDialogClickListener implements DialogInterface.OnClickListener {
    private final EditProfileDialog dialog;

    private EditProfileDialogClickListener(EditProfileDialog dialog) {
        this.dialog = dialog;
    }

    public static DialogInterface.OnClickListener create(EditProfileDialog dialog) {
        return new EditProfileDialogClickListener(dialog);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The qualifier this is needed because the DialogInterface parameter named dialog shadows
        // the field.
        this.dialog.dismiss();
    }
}
