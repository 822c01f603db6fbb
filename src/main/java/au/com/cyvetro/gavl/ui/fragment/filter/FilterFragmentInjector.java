/*
 * Dagger members injector that fills a FilterFragment's placesRepository and viewModel fields from
 * two providers. On each injectMembers call it calls each provider's get exactly once, in that
 * order.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import javax.inject.Provider;

import au.com.cyvetro.gavl.auction.PlaceLookup;
import au.com.cyvetro.gavl.ui.auction.ListingEditViewModel;
import dagger.MembersInjector;

public final class FilterFragmentInjector implements MembersInjector<FilterFragment> {
  private final Provider<PlaceLookup> placeLookupProvider;

  private final Provider<ListingEditViewModel> viewModelProvider;

  public FilterFragmentInjector(Provider<PlaceLookup> placeLookupProvider,
      Provider<ListingEditViewModel> viewModelProvider) {
    // Java asserts run only when assertions are enabled, so a null provider can get past here and
    // fail later inside injectMembers.
    assert placeLookupProvider != null;
    this.placeLookupProvider = placeLookupProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<PlaceLookup> placeLookupProvider,
      Provider<ListingEditViewModel> viewModelProvider) {
    return new FilterFragmentInjector(placeLookupProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Checked first, so a null fragment fails with a clear message before either provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.placesRepository = placeLookupProvider.get();
    instance.viewModel = viewModelProvider.get();
  }
}
