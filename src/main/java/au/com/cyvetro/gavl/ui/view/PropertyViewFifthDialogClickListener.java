package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * Opens the login screen when the property view's fifth login prompt is confirmed.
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
        view.navigator.openLogin(view.activityContext);
    }
}
