/*
 * Dagger members injector that fills the fragment's presenter, repository and viewModel fields
 * from three providers, calling each provider's get() once per injectMembers call. The asserts run
 * only when Java assertions are enabled; a null instance throws NullPointerException before any
 * field is set.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.ui.auction.PagedListPresenter;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardMapFragmentMembersInjector implements MembersInjector<DashboardMapFragment> {
  private final Provider<Navigator> presenterProvider;
  private final Provider<ShortListManager> repositoryProvider;
  private final Provider<PagedListPresenter> viewModelProvider;
  public DashboardMapFragmentMembersInjector(Provider<Navigator> presenterProvider, Provider<ShortListManager> repositoryProvider, Provider<PagedListPresenter> viewModelProvider) 
  {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(DashboardMapFragment instance) 
  {
    if (instance == null) 
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order, so a provider that throws leaves the later fields unset.
    instance.presenter = presenterProvider.get();
    instance.repository = repositoryProvider.get();
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Static factory taking the same three providers as the constructor.
   */
  public static MembersInjector<DashboardMapFragment> create(Provider<Navigator> presenterProvider, Provider<ShortListManager> repositoryProvider, Provider<PagedListPresenter> viewModelProvider) 
  {
    return new DashboardMapFragmentMembersInjector(presenterProvider, repositoryProvider, viewModelProvider);
  }
}
