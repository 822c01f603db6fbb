/*
 * Shared dialog button handler that only dismisses the dialog it was clicked in;
 * ResendClickListener uses it for Cancel.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * One instance serves every dialog, since onClick uses nothing but its dialog argument.
     */
    private static final DismissDialogListener INSTANCE = new DismissDialogListener();

    private DismissDialogListener() {}

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
