/*
 * Click handler that opens a ForgotPasswordDialog in the clicked view's context with LoginActivity
 * as its listener. Each click builds a new dialog.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import android.view.View;

import au.com.cyvetro.gavl.ui.view.ForgotPasswordDialog;

final class ForgotPasswordClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    private ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LoginActivity activity) {
        return new ForgotPasswordClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        new ForgotPasswordDialog(view.getContext())
            .setListener(activity)
            .show();
    }
}
