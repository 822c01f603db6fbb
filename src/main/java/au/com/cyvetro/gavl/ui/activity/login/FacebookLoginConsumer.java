/*
 * Callback that LoginActivity.loadUserProfile passes on. When it is called, it hides the progress
 * shown there and opens the dashboard through the activity's homeNavigator, and it ignores its
 * argument.
 */
package au.com.cyvetro.gavl.ui.activity.login;

final class FacebookLoginConsumer implements io.b.d.d_2 {

    private final LoginActivity activity;

    private FacebookLoginConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    public static io.b.d.d_2 create(LoginActivity activity) {
        return new FacebookLoginConsumer(activity);
    }

    @Override
    public void a(Object listings) {
        activity.hideProgress();
        activity.homeNavigator.openDashboard(activity);
    }
}
