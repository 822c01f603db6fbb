/*
 * Fills the injectable presenter field of an existing AuctioneerExpandableAdapter from a provider.
 * Each injectMembers call asks the provider for a value, so the adapter holds whatever that
 * provider returns at that moment.
 */
package au.com.cyvetro.gavl.ui.adapter;

import au.com.cyvetro.gavl.ui.auction.AuctionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctioneerExpandableAdapter_MembersInjector implements MembersInjector<AuctioneerExpandableAdapter> {
  private final Provider<AuctionsViewModel> presenterProvider;

  public AuctioneerExpandableAdapter_MembersInjector(Provider<AuctionsViewModel> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AuctioneerExpandableAdapter instance) {
    // A null target fails at once with an explicit message instead of failing later on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AuctioneerExpandableAdapter> create(Provider<AuctionsViewModel> presenterProvider) {
    return new AuctioneerExpandableAdapter_MembersInjector(presenterProvider);
  }
}
