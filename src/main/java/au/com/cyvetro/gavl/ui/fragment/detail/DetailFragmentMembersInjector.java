/*
 * Supplies a DetailFragment's dependencies by copying one value from each of seven providers into
 * the fragment's non-private fields. create and the constructor only store the providers, and
 * nothing is fetched until injectMembers runs. That method calls get on every provider on each
 * call and writes the results straight into the fragment. One injector can therefore serve many
 * fragments, and whether those fragments share objects depends on each provider.
 */
package au.com.cyvetro.gavl.ui.fragment.detail;

import android.app.Application;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.dashboard.BidHistoryRepository;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragmentMembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<StreamDashboard> auctionRepositoryProvider;
  private final Provider<ShortListManager> auctionHelperProvider;
  private final Provider<AuctionAnalytics> viewTrackerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AccountManager> userSessionProvider;
  private final Provider<BidHistoryRepository> agentRepositoryProvider;
  private final Provider<Application> applicationProvider;

  public DetailFragmentMembersInjector(
      Provider<StreamDashboard> auctionRepositoryProvider,
      Provider<ShortListManager> auctionHelperProvider,
      Provider<AuctionAnalytics> viewTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AccountManager> userSessionProvider,
      Provider<BidHistoryRepository> agentRepositoryProvider,
      Provider<Application> applicationProvider) {
    // These assert statements only run when Java assertions are enabled. Otherwise a null provider
    // is stored anyway, and the failure shows up later as a NullPointerException inside
    // injectMembers.
    assert auctionRepositoryProvider != null;
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    assert auctionHelperProvider != null;
    this.auctionHelperProvider = auctionHelperProvider;
    assert viewTrackerProvider != null;
    this.viewTrackerProvider = viewTrackerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert agentRepositoryProvider != null;
    this.agentRepositoryProvider = agentRepositoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The argument order must match the
   * constructor's, because all seven parameters are plain Providers and a swapped pair of the same
   * type would not be caught.
   */
  public static MembersInjector<DetailFragment> create(
      Provider<StreamDashboard> auctionRepositoryProvider,
      Provider<ShortListManager> auctionHelperProvider,
      Provider<AuctionAnalytics> viewTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AccountManager> userSessionProvider,
      Provider<BidHistoryRepository> agentRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new DetailFragmentMembersInjector(
        auctionRepositoryProvider,
        auctionHelperProvider,
        viewTrackerProvider,
        navigatorProvider,
        userSessionProvider,
        agentRepositoryProvider,
        applicationProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    // A null fragment is rejected up front with a message, instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value at every injection, in this fixed order. If a provider
    // throws, the fields after it are left unset.
    instance.auctionRepository = auctionRepositoryProvider.get();
    instance.auctionHelper = auctionHelperProvider.get();
    instance.viewTracker = viewTrackerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.agentRepository = agentRepositoryProvider.get();
    instance.application = applicationProvider.get();
  }
}
