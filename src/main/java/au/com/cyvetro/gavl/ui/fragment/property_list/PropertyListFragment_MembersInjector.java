/*
 * Sets the presenter and adapter fields of a PropertyListFragment from their providers. create
 * builds the injector with both providers. injectMembers then asks each provider for a value on
 * every call and assigns it directly, which the fields' package-private access allows.
 */
package au.com.cyvetro.gavl.ui.fragment.property_list;

import au.com.cyvetro.gavl.ui.adapter.PropertyListAdapter;
import au.com.cyvetro.gavl.ui.auction.ListingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills presenter and adapter from their providers.
 */
public final class PropertyListFragment_MembersInjector implements MembersInjector<PropertyListFragment> {
  private final Provider<ListingsViewModel> presenterProvider;
  private final Provider<PropertyListAdapter> adapterProvider;

  public PropertyListFragment_MembersInjector(Provider<ListingsViewModel> presenterProvider, Provider<PropertyListAdapter> adapterProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(PropertyListFragment instance) {
    // A null fragment is rejected up front with a clear message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<PropertyListFragment> create(Provider<ListingsViewModel> presenterProvider, Provider<PropertyListAdapter> adapterProvider) {
    return new PropertyListFragment_MembersInjector(presenterProvider, adapterProvider);
  }
}
