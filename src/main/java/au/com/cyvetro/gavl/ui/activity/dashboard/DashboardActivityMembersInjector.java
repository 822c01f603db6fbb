/*
 * Fills DashboardActivity's package-private fields from seven Providers, one per field. The
 * constructor and the static create factory only store the providers. injectMembers reads each
 * provider once per call and assigns the result to the matching activity field, so the fields hold
 * whatever the providers return at injection time.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import android.app.Application;

import au.com.cyvetro.gavl.auction.AccessInfoReporter;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.auction.InstallationManager;
import au.com.cyvetro.gavl.auction.LicenseManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

public final class DashboardActivityMembersInjector implements dagger.MembersInjector<DashboardActivity> {
  private final javax.inject.Provider<StreamDashboard> analyticsTrackerProvider;

  private final javax.inject.Provider<AccountManager> userSessionProvider;

  private final javax.inject.Provider<Navigator> navigatorProvider;

  private final javax.inject.Provider<InstallationManager> notificationRegistrarProvider;

  private final javax.inject.Provider<AccessInfoReporter> startupTaskProvider;

  private final javax.inject.Provider<LicenseManager> auctionStreamLoaderProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public DashboardActivityMembersInjector(
      javax.inject.Provider<StreamDashboard> analyticsTrackerProvider,
      javax.inject.Provider<AccountManager> userSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<InstallationManager> notificationRegistrarProvider,
      javax.inject.Provider<AccessInfoReporter> startupTaskProvider,
      javax.inject.Provider<LicenseManager> auctionStreamLoaderProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // These asserts run only when JVM assertions are enabled. On a normal run a null provider is
    // stored as is and fails only when injectMembers calls get on it.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert notificationRegistrarProvider != null;
    this.notificationRegistrarProvider = notificationRegistrarProvider;
    assert startupTaskProvider != null;
    this.startupTaskProvider = startupTaskProvider;
    assert auctionStreamLoaderProvider != null;
    this.auctionStreamLoaderProvider = auctionStreamLoaderProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Same as the constructor; callers use it to obtain the injector as a dagger.MembersInjector.
   */
  public static dagger.MembersInjector<DashboardActivity> create(
      javax.inject.Provider<StreamDashboard> analyticsTrackerProvider,
      javax.inject.Provider<AccountManager> userSessionProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<InstallationManager> notificationRegistrarProvider,
      javax.inject.Provider<AccessInfoReporter> startupTaskProvider,
      javax.inject.Provider<LicenseManager> auctionStreamLoaderProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new DashboardActivityMembersInjector(
        analyticsTrackerProvider, userSessionProvider, navigatorProvider, notificationRegistrarProvider, startupTaskProvider, auctionStreamLoaderProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // A null target fails at once with a descriptive NullPointerException, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each value is shared or newly created depends on the provider passed in, not on this
    // class. The fields must stay non-private for these assignments to compile from this package.
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.notificationRegistrar = notificationRegistrarProvider.get();
    instance.startupTask = startupTaskProvider.get();
    instance.auctionStreamLoader = auctionStreamLoaderProvider.get();
    instance.application = applicationProvider.get();
  }

}
