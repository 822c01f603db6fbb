/*
 * Click handler for the Facebook button. It calls LoginActivity.loginWithFacebook, which starts
 * the SDK login flow and registers its callback.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import android.view.View;

final class FacebookClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    private FacebookClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(LoginActivity activity) {
        return new FacebookClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.loginWithFacebook();
    }
}
