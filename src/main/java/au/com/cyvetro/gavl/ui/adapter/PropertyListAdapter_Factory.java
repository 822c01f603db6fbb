/*
 * Builds PropertyListAdapter instances for the dependency graph. Each get() passes a Navigator
 * from the provider to the adapter's constructor, then runs the members injector over the new
 * adapter before returning it.
 */
package au.com.cyvetro.gavl.ui.adapter;

import au.com.cyvetro.gavl.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PropertyListAdapter_Factory implements Factory<PropertyListAdapter> {
  private final MembersInjector<PropertyListAdapter> membersInjector;
  private final Provider<Navigator> listenerProvider;

  public PropertyListAdapter_Factory(
      MembersInjector<PropertyListAdapter> membersInjector,
      Provider<Navigator> listenerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PropertyListAdapter get() {
    // Construction comes first; the members injector then works on the finished adapter.
    return MembersInjectors.injectMembers(membersInjector, new PropertyListAdapter(listenerProvider.get()));
  }

  public static Factory<PropertyListAdapter> create(
      MembersInjector<PropertyListAdapter> membersInjector,
      Provider<Navigator> listenerProvider) {
    return new PropertyListAdapter_Factory(membersInjector, listenerProvider);
  }
}
