package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * This is the first of five dialog listeners. Each forwards to its own numbered handler, so keep
 * that pairing when wiring dialogs.
 */
final class PropertyViewDialogClickListener implements DialogInterface.OnClickListener {
    private final PropertyView view;

    private PropertyViewDialogClickListener(PropertyView view) {
        this.view = view;
    }

    public static DialogInterface.OnClickListener create(PropertyView view) {
        return new PropertyViewDialogClickListener(view);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.onFirstDialogClick(dialog, which);
    }
}
