/*
 * Copies Dagger-provided dependencies into PortalActivity's package-visible fields. The
 * constructor, or the static create factory, stores one Provider each for the navigator, account
 * manager, analytics tracker and stream dashboard. injectMembers asks each provider for an
 * instance and assigns it to the matching field. Nothing is cached here, so each injection calls
 * get() on all four providers.
 */
package au.com.cyvetro.gavl.ui.activity.portal;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortalActivity_MembersInjector implements MembersInjector<PortalActivity> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AccountManager> authManagerProvider;
    private final Provider<AnalyticsTracker> userSessionProvider;
    private final Provider<StreamDashboard> dataServiceProvider;

    public PortalActivity_MembersInjector(Provider<Navigator> navigatorProvider, Provider<AccountManager> authManagerProvider, Provider<AnalyticsTracker> userSessionProvider, Provider<StreamDashboard> dataServiceProvider) {
        // These asserts run only when JVM assertions are on; otherwise a null provider fails
        // later, at get() during injection.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
    }

    public static MembersInjector<PortalActivity> create(Provider<Navigator> navigatorProvider, Provider<AccountManager> authManagerProvider, Provider<AnalyticsTracker> userSessionProvider, Provider<StreamDashboard> dataServiceProvider) {
        return new PortalActivity_MembersInjector(navigatorProvider, authManagerProvider, userSessionProvider, dataServiceProvider);
    }

    @Override
    public void injectMembers(PortalActivity instance) {
        // A null target is rejected before any provider is asked, so no instance is created for
        // it.
        if (instance == null) {
            throw new NullPointerException("" +
                    "Cannot inject members into a null reference");
        }
        instance.navigator = navigatorProvider.get();
        instance.authManager = authManagerProvider.get();
        instance.userSession = userSessionProvider.get();
        instance.dataService = dataServiceProvider.get();
    }
}
