/*
 * Dagger members injector for LoginActivity. It keeps one provider for each of the four injected
 * fields. injectMembers takes a value from every provider and writes it into the matching
 * package-private field. create is a static factory for the same constructor. The constructor's
 * null checks are Java assertions, so they run only when assertions are enabled.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

public final class LoginActivity_MembersInjector implements dagger.MembersInjector<LoginActivity> {

    private final javax.inject.Provider<Navigator> homeNavigatorProvider;
    private final javax.inject.Provider<AccountManager> authServiceProvider;
    private final javax.inject.Provider<StreamDashboard> userRepositoryProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    public LoginActivity_MembersInjector(
        javax.inject.Provider<Navigator> homeNavigatorProvider,
        javax.inject.Provider<AccountManager> authServiceProvider,
        javax.inject.Provider<StreamDashboard> userRepositoryProvider,
        javax.inject.Provider<AnalyticsTracker> analyticsProvider) {

        assert homeNavigatorProvider != null;
        this.homeNavigatorProvider = homeNavigatorProvider;
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static dagger.MembersInjector<LoginActivity> create(
        javax.inject.Provider<Navigator> homeNavigatorProvider,
        javax.inject.Provider<AccountManager> authServiceProvider,
        javax.inject.Provider<StreamDashboard> userRepositoryProvider,
        javax.inject.Provider<AnalyticsTracker> analyticsProvider) {

        return new LoginActivity_MembersInjector(homeNavigatorProvider, authServiceProvider, userRepositoryProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null target fails with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether instances are shared depends on how each
        // provider is scoped.
        instance.homeNavigator = homeNavigatorProvider.get();
        instance.authService = authServiceProvider.get();
        instance.userRepository = userRepositoryProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
