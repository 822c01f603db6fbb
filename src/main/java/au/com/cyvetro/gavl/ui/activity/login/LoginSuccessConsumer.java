/*
 * Success callback for the credential login chain in attemptLogin. It stores the opposite of the
 * remember-me checkbox in AppPreferences, hides progress, and then hands over to loadUserProfile.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import au.com.cyvetro.gavl.common.AppPreferences;

final class LoginSuccessConsumer implements io.b.d.d_2 {

    private final LoginActivity activity;

    private LoginSuccessConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    public static io.b.d.d_2 create(LoginActivity activity) {
        return new LoginSuccessConsumer(activity);
    }

    @Override
    public void a(Object o) {
        // An unchecked box stores true and a checked box stores false. The login result argument
        // is never read.
        if (!(activity.mRememberMeCheckBox.isChecked())) {
            AppPreferences.getInstance().setFlag(true);
        } else {
            AppPreferences.getInstance().setFlag(false);
        }
        activity.hideProgress();
        activity.loadUserProfile();
    }
}
