/*
 * Error callback for the credential login chain in attemptLogin. It hides progress and passes its
 * argument to showError, cast to Throwable, so any other argument type throws ClassCastException.
 */
package au.com.cyvetro.gavl.ui.activity.login;

final class LoginErrorConsumer implements io.b.d.d_2 {

    private final LoginActivity activity;

    private LoginErrorConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    public static io.b.d.d_2 create(LoginActivity activity) {
        return new LoginErrorConsumer(activity);
    }

    @Override
    public void a(Object itemClicks) {
        activity.hideProgress();
        activity.showError((Throwable) itemClicks);
    }
}
