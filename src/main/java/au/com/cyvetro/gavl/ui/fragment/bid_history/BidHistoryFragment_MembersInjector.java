/*
 * Fills BidHistoryFragment's bidRepository field from its provider with one get() per
 * injectMembers call; the fragment's adapter is not set here.
 */
package au.com.cyvetro.gavl.ui.fragment.bid_history;

import au.com.cyvetro.gavl.dashboard.BidHistoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidHistoryFragment_MembersInjector implements MembersInjector<BidHistoryFragment> {
  private final Provider<BidHistoryRepository> repositoryProvider;

  public BidHistoryFragment_MembersInjector(
      Provider<BidHistoryRepository> repositoryProvider) {
    // Checked only when assertions are enabled; without them a null provider is kept and fails at
    // the first injectMembers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BidHistoryFragment> create(
      Provider<BidHistoryRepository> repositoryProvider) {
    return new BidHistoryFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BidHistoryFragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bidRepository = repositoryProvider.get();
  }
}
