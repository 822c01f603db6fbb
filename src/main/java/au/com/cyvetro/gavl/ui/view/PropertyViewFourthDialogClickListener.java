package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * Forwards the dialog and its which code to the property view's fourth dialog-click handler, and
 * to no other handler.
 */
final class PropertyViewFourthDialogClickListener implements DialogInterface.OnClickListener {
    private final PropertyView view;

    private PropertyViewFourthDialogClickListener(PropertyView view) {
        this.view = view;
    }

    public static DialogInterface.OnClickListener create(PropertyView view) {
        return new PropertyViewFourthDialogClickListener(view);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.onFourthDialogClick(dialog, which);
    }
}
