package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * Forwards the dialog and its which code to the property view's second dialog-click handler, and
 * to no other handler.
 */
final class PropertyViewSecondDialogClickListener implements DialogInterface.OnClickListener {
    private final PropertyView view;

    private PropertyViewSecondDialogClickListener(PropertyView view) {
        this.view = view;
    }

    public static DialogInterface.OnClickListener create(PropertyView view) {
        return new PropertyViewSecondDialogClickListener(view);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.onSecondDialogClick(dialog, which);
    }
}
