/*
 * Builds AuctioneerExpandableAdapter instances for the dependency graph. Each get() passes a fresh
 * view model from the provider to the constructor, then runs the members injector over the new
 * adapter.
 */
package au.com.cyvetro.gavl.ui.adapter;

import au.com.cyvetro.gavl.ui.auction.AuctionsViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuctioneerExpandableAdapter_Factory implements Factory<AuctioneerExpandableAdapter> {
  private final MembersInjector<AuctioneerExpandableAdapter> membersInjector;
  private final Provider<AuctionsViewModel> fragmentProvider;

  public AuctioneerExpandableAdapter_Factory(
      MembersInjector<AuctioneerExpandableAdapter> membersInjector,
      Provider<AuctionsViewModel> fragmentProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuctioneerExpandableAdapter get() {
    // Order matters: the constructor receives one provider value, then the members injector sets
    // the presenter field again.
    return MembersInjectors.injectMembers(membersInjector, new AuctioneerExpandableAdapter(fragmentProvider.get()));
  }

  public static Factory<AuctioneerExpandableAdapter> create(
      MembersInjector<AuctioneerExpandableAdapter> membersInjector,
      Provider<AuctionsViewModel> fragmentProvider) {
    return new AuctioneerExpandableAdapter_Factory(membersInjector, fragmentProvider);
  }
}
