/*
 * Dagger factory that creates a new SavedListingsViewModel on every get() call from the
 * AuctioneerRepository provider and applies its MembersInjector. The constructor checks its
 * arguments only through assert, which is inactive unless VM assertions are enabled.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.auction.AuctioneerRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LotsViewModelProvider implements Factory
{
  private final MembersInjector<SavedListingsViewModel> viewModelProvider;
  private final Provider<AuctioneerRepository> repositoryProvider;

  public LotsViewModelProvider(MembersInjector<SavedListingsViewModel> membersInjector, Provider<AuctioneerRepository> repositoryProvider) {
    assert (membersInjector != null);
    this.viewModelProvider = membersInjector;
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<SavedListingsViewModel> create(MembersInjector<SavedListingsViewModel> membersInjector, Provider<AuctioneerRepository> repositoryProvider) {
    return new LotsViewModelProvider(membersInjector, repositoryProvider);
  }

  public SavedListingsViewModel createViewModel()
  {
    // The repository is resolved from its provider at each call, not cached in this factory.
    return MembersInjectors.injectMembers(this.viewModelProvider, new SavedListingsViewModel(this.repositoryProvider.get()));
  }

  @Override
  public Object get()
  {
    return createViewModel();
  }
}
