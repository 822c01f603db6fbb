package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Routes a view click to the dialog's validateAndSave (Save). Each create call returns a new
 * instance bound to one dialog.
 */
final class EditProfileSecondClickListener implements View.OnClickListener {
    private final EditProfileDialog dialog;

    private EditProfileSecondClickListener(EditProfileDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EditProfileDialog dialog) {
        return new EditProfileSecondClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.validateAndSave();
    }
}
