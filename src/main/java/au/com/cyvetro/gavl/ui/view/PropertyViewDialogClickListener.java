package au.com.cyvetro.gavl.ui.view;

import android.content.DialogInterface;

/**
 * This is the first of five dialog listeners. Each opens the login screen from the login prompt.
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
        view.navigator.openLogin(view.activityContext);
    }
}
