package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * Opens the login screen when the property view's third login prompt is confirmed.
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
        view.navigator.openLogin(view.activityContext);
    }
}
