/*
 * Fills an AuctioneersFollowFragment's presenter and adapter fields from two providers, calling
 * get() once per field on each injectMembers call with a non-null fragment.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import au.com.cyvetro.gavl.ui.adapter.AuctioneersFollowAdapter;
import au.com.cyvetro.gavl.ui.auction.SavedListingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuctioneersFollowFragment_MembersInjector implements MembersInjector<AuctioneersFollowFragment> {
  private final Provider<SavedListingsViewModel> presenterProvider;

  private final Provider<AuctioneersFollowAdapter> adapterProvider;

  public AuctioneersFollowFragment_MembersInjector(
      Provider<SavedListingsViewModel> presenterProvider,
      Provider<AuctioneersFollowAdapter> adapterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and the NullPointerException comes at get() inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AuctioneersFollowFragment> create(
      Provider<SavedListingsViewModel> presenterProvider,
      Provider<AuctioneersFollowAdapter> adapterProvider) {
    return new AuctioneersFollowFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AuctioneersFollowFragment instance) {
    // A null fragment is rejected before either provider is called, so neither field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes need presenter and adapter to be at least package-visible in
    // AuctioneersFollowFragment, which shares this package.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
