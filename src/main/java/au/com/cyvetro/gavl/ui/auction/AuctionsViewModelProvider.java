/*
 * Dagger factory that creates a new AuctionsViewModel per get() call, from the
 * AuctioneerRepository provider, and then runs its MembersInjector on it. Null checks happen only
 * through assert, so they run only when VM assertions are enabled.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.auction.AuctioneerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuctionsViewModelProvider implements Factory
{
  private final MembersInjector<AuctionsViewModel> viewModelProvider;
  private final Provider<AuctioneerRepository> repositoryProvider;

  public AuctionsViewModelProvider(MembersInjector<AuctionsViewModel> membersInjector, Provider<AuctioneerRepository> repositoryProvider) {
    assert (membersInjector != null);
    this.viewModelProvider = membersInjector;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<AuctionsViewModel> create(MembersInjector<AuctionsViewModel> membersInjector, Provider<AuctioneerRepository> repositoryProvider) {
    return new AuctionsViewModelProvider(membersInjector, repositoryProvider);
  }

  public AuctionsViewModel createViewModel()
  {
    // The repository is obtained from its provider on each call.
    return MembersInjectors.injectMembers(this.viewModelProvider, new AuctionsViewModel(this.repositoryProvider.get()));
  }

  @Override
  public Object get()
  {
    return createViewModel();
  }
}
