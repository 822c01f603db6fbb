/*
 * A single stateless instance passes each alert button press, with its DialogInterface and which
 * code, to the static EditProfileDialog.onOtherDialogButtonClick.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

final class EditProfileSingletonDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * It is created eagerly at class load and holds no state, so every caller of getInstance can
     * share it.
     */
    private static final EditProfileSingletonDialogClickListener INSTANCE = new EditProfileSingletonDialogClickListener();

    private EditProfileSingletonDialogClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EditProfileDialog.onOtherDialogButtonClick(dialog, which);
    }
}
