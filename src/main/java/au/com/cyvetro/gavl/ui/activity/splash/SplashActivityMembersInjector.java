/*
 * Fills five fields of a SplashActivity from Dagger providers. The static create factory and the
 * constructor take the same five providers in the same order. Each injectMembers call asks every
 * provider once with get and writes the result into the matching activity field. A null activity
 * fails with NullPointerException before any provider is asked.
 */
package au.com.cyvetro.gavl.ui.activity.splash;

import au.com.cyvetro.gavl.auction.AccessInfoReporter;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Navigator> navigator5Provider;

  /**
   * Provider names follow the activity field they fill, not the type they supply: this one gives a
   * StreamDashboard for the ipLookupService field, and the three below work the same way.
   */
  private final Provider<StreamDashboard> ipLookupServiceProvider;

  private final Provider<AccountManager> sessionStoreProvider;

  private final Provider<AccessInfoReporter> configStoreProvider;

  private final Provider<AnalyticsTracker> deviceInfoProvider;

  public SplashActivityMembersInjector(
      Provider<Navigator> navigator5Provider,
      Provider<StreamDashboard> ipLookupServiceProvider,
      Provider<AccountManager> sessionStoreProvider,
      Provider<AccessInfoReporter> configStoreProvider,
      Provider<AnalyticsTracker> deviceInfoProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored as
    // is and fails later, at get in injectMembers.
    assert navigator5Provider != null;
    this.navigator5Provider = navigator5Provider;
    assert ipLookupServiceProvider != null;
    this.ipLookupServiceProvider = ipLookupServiceProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert configStoreProvider != null;
    this.configStoreProvider = configStoreProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<Navigator> navigator5Provider,
      Provider<StreamDashboard> ipLookupServiceProvider,
      Provider<AccountManager> sessionStoreProvider,
      Provider<AccessInfoReporter> configStoreProvider,
      Provider<AnalyticsTracker> deviceInfoProvider) {
    return new SplashActivityMembersInjector(
        navigator5Provider,
        ipLookupServiceProvider,
        sessionStoreProvider,
        configStoreProvider,
        deviceInfoProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order. If a provider throws, the fields after it stay
    // unset.
    instance.navigator = navigator5Provider.get();
    instance.ipLookupService = ipLookupServiceProvider.get();
    instance.sessionStore = sessionStoreProvider.get();
    instance.configStore = configStoreProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
