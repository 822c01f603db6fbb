package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * Forwards the dialog and its which code to the property view's third dialog-click handler, and to
 * no other handler.
 */
final class PropertyViewThirdDialogClickListener implements DialogInterface.OnClickListener {
    private final PropertyView view;

    private PropertyViewThirdDialogClickListener(PropertyView view) {
        this.view = view;
    }

    public static DialogInterface.OnClickListener create(PropertyView view) {
        return new PropertyViewThirdDialogClickListener(view);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.onThirdDialogClick(dialog, which);
    }
}
