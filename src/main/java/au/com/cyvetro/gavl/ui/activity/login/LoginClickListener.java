/*
 * Click handler for the login button. It calls LoginActivity.attemptLogin, which checks the fields
 * before any credentials are sent.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    private LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LoginActivity activity) {
        return new LoginClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.attemptLogin();
    }
}
