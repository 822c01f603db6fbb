package au.com.cyvetro.gavl.ui.activity.dashboard;

import android.app.Application;

import au.com.cyvetro.gavl.auction.AccessInfoReporter;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.auction.InstallationManager;
import au.com.cyvetro.gavl.auction.LicenseManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

/**
 * Fills DashboardActivity's injected fields from providers. Each provider's get() is called on
 * every injection, so whether instances are shared depends on the providers.
 */
public final class DashboardActivityMembersInjector implements c.a_2<DashboardActivity> {
  private final javax.a.a_2<StreamDashboard> analyticsTrackerProvider;

  private final javax.a.a_2<AccountManager> userSessionProvider;

  private final javax.a.a_2<Navigator> navigatorProvider;

  private final javax.a.a_2<InstallationManager> notificationRegistrarProvider;

  private final javax.a.a_2<AccessInfoReporter> startupTaskProvider;

  private final javax.a.a_2<LicenseManager> auctionStreamLoaderProvider;

  private final javax.a.a_2<Application> applicationProvider;

  public DashboardActivityMembersInjector(
      javax.a.a_2<StreamDashboard> analyticsTrackerProvider,
      javax.a.a_2<AccountManager> userSessionProvider,
      javax.a.a_2<Navigator> navigatorProvider,
      javax.a.a_2<InstallationManager> notificationRegistrarProvider,
      javax.a.a_2<AccessInfoReporter> startupTaskProvider,
      javax.a.a_2<LicenseManager> auctionStreamLoaderProvider,
      javax.a.a_2<Application> applicationProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException when injecting.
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

  public static c.a_2<DashboardActivity> create(
      javax.a.a_2<StreamDashboard> analyticsTrackerProvider,
      javax.a.a_2<AccountManager> userSessionProvider,
      javax.a.a_2<Navigator> navigatorProvider,
      javax.a.a_2<InstallationManager> notificationRegistrarProvider,
      javax.a.a_2<AccessInfoReporter> startupTaskProvider,
      javax.a.a_2<LicenseManager> auctionStreamLoaderProvider,
      javax.a.a_2<Application> applicationProvider) {
    return new DashboardActivityMembersInjector(
        analyticsTrackerProvider, userSessionProvider, navigatorProvider, notificationRegistrarProvider, startupTaskProvider, auctionStreamLoaderProvider, applicationProvider);
  }

  @Override
  public void a(DashboardActivity instance) {
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DashboardActivity reads these fields without null checks, so all seven must be assigned
    // here.
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.navigator2 = navigatorProvider.get();
    instance.notificationRegistrar = notificationRegistrarProvider.get();
    instance.startupTask = startupTaskProvider.get();
    instance.auctionStreamLoader = auctionStreamLoaderProvider.get();
    instance.application = applicationProvider.get();
  }

}
