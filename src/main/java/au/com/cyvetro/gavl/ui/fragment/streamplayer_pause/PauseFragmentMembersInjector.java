/*
 * Fills the pause fragment's auctionRepository field from a StreamDashboard provider. create and
 * the constructor wrap the provider, and injectMembers must run before the fragment's onCreateView
 * reads that field.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_pause;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PauseFragmentMembersInjector implements MembersInjector<StreamPlayerPauseFragment> {
  private final Provider<StreamDashboard> auctionRepositoryProvider;

  public PauseFragmentMembersInjector(Provider<StreamDashboard> auctionRepositoryProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert auctionRepositoryProvider != null;
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  public static MembersInjector<StreamPlayerPauseFragment> create(Provider<StreamDashboard> auctionRepositoryProvider) {
      return new PauseFragmentMembersInjector(auctionRepositoryProvider);
  }

  @Override
  public void injectMembers(StreamPlayerPauseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.auctionRepository = auctionRepositoryProvider.get();
  }
}
