package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Routes a view click, with the clicked view, to the edit-profile dialog's dismiss (Cancel).
 * It holds a strong reference to the dialog.
 */
final class EditProfileFirstClickListener implements View.OnClickListener {
    private final EditProfileDialog dialog;

    private EditProfileFirstClickListener(EditProfileDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(EditProfileDialog dialog) {
        return new EditProfileFirstClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
