/*
 * Sets the three injected fields of a DashboardListFragment, each from its own provider. A
 * component builds the injector once through create and then calls injectMembers for each
 * fragment. Every call asks each provider again, so whether the fragment gets shared or fresh
 * objects depends on the providers.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import android.support.v7.widget.LinearLayoutManager;

import au.com.cyvetro.gavl.ui.adapter.DashboardAdapter;
import au.com.cyvetro.gavl.ui.auction.AuctionDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills presenter, adapter and layoutManager from their providers.
 */
public final class DashboardListFragmentMembersInjector implements MembersInjector<DashboardListFragment> {
  private final Provider<AuctionDetailViewModel> presenterProvider;
  private final Provider<DashboardAdapter> adapterProvider;
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public DashboardListFragmentMembersInjector(Provider<AuctionDetailViewModel> presenterProvider, Provider<DashboardAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public void injectMembers(DashboardListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private on the fragment, which is why this injector assigns them
    // directly from the same package.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static MembersInjector<DashboardListFragment> create(Provider<AuctionDetailViewModel> presenterProvider, Provider<DashboardAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider) {
    return new DashboardListFragmentMembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }
}
