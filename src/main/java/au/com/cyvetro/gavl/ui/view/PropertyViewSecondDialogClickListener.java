package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * Opens the login screen when the property view's second login prompt is confirmed.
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
        view.navigator.openLogin(view.getContext());
    }
}
