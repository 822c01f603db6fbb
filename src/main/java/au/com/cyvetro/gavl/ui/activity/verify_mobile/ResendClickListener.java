package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.view.View;

/**
 * Asks the user before resending. Nothing is requested unless OK is pressed, which hands off to
 * ResendConfirmListener.
 */
final class ResendClickListener implements View.OnClickListener {
    private final VerifyMobileActivity activity;

    private ResendClickListener(VerifyMobileActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(VerifyMobileActivity activity) {
        return new ResendClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses the dialog.
        new android.support.v7.app.d_2.a_2(activity)
                .b("Would you like us to send you another code?")
                .b(android.R.string.cancel, DismissDialogListener.getInstance())
                .a(android.R.string.ok, ResendConfirmListener.create(activity))
                .c();
    }
}
