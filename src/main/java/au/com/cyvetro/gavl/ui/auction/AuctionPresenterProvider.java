/*
 * Dagger factory that builds a new ListingCardViewModel from the AccountManager provider on every
 * get() call, then applies the MembersInjector to it. The assert lines check the constructor
 * arguments only when VM assertions are enabled.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.auction.AccountManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuctionPresenterProvider implements Factory
{
  private final MembersInjector<ListingCardViewModel> presenterProvider;
  private final Provider<AccountManager> sessionProvider;

  public AuctionPresenterProvider(MembersInjector<ListingCardViewModel> membersInjector, Provider<AccountManager> accountManagerProvider) {
    assert (membersInjector != null);
    this.presenterProvider = membersInjector;
    assert (accountManagerProvider != null);
    this.sessionProvider = accountManagerProvider;
  }

  public static Factory<ListingCardViewModel> create(MembersInjector<ListingCardViewModel> membersInjector, Provider<AccountManager> accountManagerProvider) {
    return new AuctionPresenterProvider(membersInjector, accountManagerProvider);
  }

  public ListingCardViewModel createPresenter()
  {
    // The AccountManager is fetched from its provider at each call rather than once in the
    // constructor.
    return MembersInjectors.injectMembers(this.presenterProvider, new ListingCardViewModel(this.sessionProvider.get()));
  }

  @Override
  public Object get()
  {
    return createPresenter();
  }
}
