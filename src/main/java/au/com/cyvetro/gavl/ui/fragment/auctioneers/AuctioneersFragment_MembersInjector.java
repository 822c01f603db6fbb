/*
 * Dagger members injector that fills AuctioneersFragment's adapter and presenter fields from two
 * providers. The providers are stored at construction and asked on every injectMembers call.
 * Whether that yields new objects or shared ones depends on the providers.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import au.com.cyvetro.gavl.ui.adapter.AuctioneerExpandableAdapter;
import au.com.cyvetro.gavl.ui.auction.AuctionsViewModel;

public final class AuctioneersFragment_MembersInjector implements dagger.MembersInjector<AuctioneersFragment> {
  private final javax.inject.Provider<AuctioneerExpandableAdapter> adapterProvider;

  private final javax.inject.Provider<AuctionsViewModel> presenterProvider;

  public AuctioneersFragment_MembersInjector(
      javax.inject.Provider<AuctioneerExpandableAdapter> adapterProvider,
      javax.inject.Provider<AuctionsViewModel> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, on get.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
}

  public static dagger.MembersInjector<AuctioneersFragment> create(
      javax.inject.Provider<AuctioneerExpandableAdapter> adapterProvider,
      javax.inject.Provider<AuctionsViewModel> presenterProvider) {  return new AuctioneersFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuctioneersFragment instance) {
    // A null fragment is rejected before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
}
  }

}
