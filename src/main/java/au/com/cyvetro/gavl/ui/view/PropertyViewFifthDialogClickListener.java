package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * Forwards the dialog and its which code to the property view's fifth dialog-click handler, and to
 * no other handler.
 */
final class PropertyViewFifthDialogClickListener implements DialogInterface.OnClickListener {
    private final PropertyView view;

    private PropertyViewFifthDialogClickListener(PropertyView view) {
        this.view = view;
    }

    public static DialogInterface.OnClickListener create(PropertyView view) {
        return new PropertyViewFifthDialogClickListener(view);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.onFifthDialogClick(dialog, which);
    }
}
