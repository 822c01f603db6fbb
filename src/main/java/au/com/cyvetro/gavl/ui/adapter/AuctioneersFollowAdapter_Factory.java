/*
 * Builds AuctioneersFollowAdapter instances for the dependency graph. Each get() takes a
 * SavedListingsViewModel from the provider, passes it to the adapter's constructor, and then hands
 * the new adapter to the members injector before returning it.
 */
package au.com.cyvetro.gavl.ui.adapter;

import au.com.cyvetro.gavl.ui.auction.SavedListingsViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuctioneersFollowAdapter_Factory implements Factory<AuctioneersFollowAdapter> {
  private final MembersInjector<AuctioneersFollowAdapter> membersInjector;
  private final Provider<SavedListingsViewModel> presenterProvider;

  public AuctioneersFollowAdapter_Factory(
      MembersInjector<AuctioneersFollowAdapter> membersInjector,
      Provider<SavedListingsViewModel> presenterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AuctioneersFollowAdapter get() {
    // The constructor runs first, so anything the members injector sets overwrites what the
    // constructor set.
    return MembersInjectors.injectMembers(membersInjector, new AuctioneersFollowAdapter(presenterProvider.get()));
  }

  public static Factory<AuctioneersFollowAdapter> create(
      MembersInjector<AuctioneersFollowAdapter> membersInjector,
      Provider<SavedListingsViewModel> presenterProvider) {
    return new AuctioneersFollowAdapter_Factory(membersInjector, presenterProvider);
  }
}
