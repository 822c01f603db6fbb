/*
 * Builds StreamPlayerBidsAdapter instances for the dependency graph. Each get() draws one value
 * from each of three providers, an FxRateRepository, an AuctionBidsViewModel and a
 * CurrencyCatalog. It passes them in that order to the adapter's constructor, then runs the
 * members injector over the new adapter.
 */
package au.com.cyvetro.gavl.ui.adapter;

import au.com.cyvetro.gavl.auction.FxRateRepository;
import au.com.cyvetro.gavl.listing.CurrencyCatalog;
import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StreamPlayerBidsAdapter_Factory implements Factory<StreamPlayerBidsAdapter> {
  private final MembersInjector<StreamPlayerBidsAdapter> membersInjector;
  /**
   * The field names do not match their types; go by the declared type when tracing which value
   * reaches which constructor argument.
   */
  private final Provider<FxRateRepository> bidRepositoryProvider;
  private final Provider<AuctionBidsViewModel> presenterProvider;
  private final Provider<CurrencyCatalog> bidProvider;

  public StreamPlayerBidsAdapter_Factory(
      MembersInjector<StreamPlayerBidsAdapter> membersInjector,
      Provider<FxRateRepository> bidRepositoryProvider,
      Provider<AuctionBidsViewModel> presenterProvider,
      Provider<CurrencyCatalog> bidProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert bidRepositoryProvider != null;
    this.bidRepositoryProvider = bidRepositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert bidProvider != null;
    this.bidProvider = bidProvider;
  }

  @Override
  public StreamPlayerBidsAdapter get() {
    // The argument order must match the adapter constructor's parameter order: repository, view
    // model, catalog. The members injector runs only after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StreamPlayerBidsAdapter(
            bidRepositoryProvider.get(), presenterProvider.get(), bidProvider.get()));
  }

  public static Factory<StreamPlayerBidsAdapter> create(
      MembersInjector<StreamPlayerBidsAdapter> membersInjector,
      Provider<FxRateRepository> bidRepositoryProvider,
      Provider<AuctionBidsViewModel> presenterProvider,
      Provider<CurrencyCatalog> bidProvider) {
    return new StreamPlayerBidsAdapter_Factory(
        membersInjector, bidRepositoryProvider, presenterProvider, bidProvider);
  }
}
