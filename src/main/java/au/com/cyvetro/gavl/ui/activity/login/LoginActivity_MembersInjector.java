package au.com.cyvetro.gavl.ui.activity.login;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

public final class LoginActivity_MembersInjector implements c.a_2<LoginActivity> {

    private final javax.a.a_2<Navigator> homeNavigatorProvider;
    private final javax.a.a_2<AccountManager> authServiceProvider;
    private final javax.a.a_2<StreamDashboard> userRepositoryProvider;
    private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

    public LoginActivity_MembersInjector(
        javax.a.a_2<Navigator> homeNavigatorProvider,
        javax.a.a_2<AccountManager> authServiceProvider,
        javax.a.a_2<StreamDashboard> userRepositoryProvider,
        javax.a.a_2<AnalyticsTracker> analyticsProvider) {

        assert homeNavigatorProvider != null;
        this.homeNavigatorProvider = homeNavigatorProvider;
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static c.a_2<LoginActivity> create(
        javax.a.a_2<Navigator> homeNavigatorProvider,
        javax.a.a_2<AccountManager> authServiceProvider,
        javax.a.a_2<StreamDashboard> userRepositoryProvider,
        javax.a.a_2<AnalyticsTracker> analyticsProvider) {

        return new LoginActivity_MembersInjector(homeNavigatorProvider, authServiceProvider, userRepositoryProvider, analyticsProvider);
    }

    @Override
    public void a(LoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.homeNavigator = homeNavigatorProvider.get();
        instance.authService = authServiceProvider.get();
        instance.userRepository = userRepositoryProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
