/*
 * Dagger factory that builds a new TabsViewModel on each get() call and runs its MembersInjector
 * on it. The only constructor check is an assert, active only when VM assertions are enabled.
 */
package au.com.cyvetro.gavl.ui.auction;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TabsViewModelProvider implements Factory
{
  private final MembersInjector<TabsViewModel> viewModelProvider;

  public TabsViewModelProvider(MembersInjector<TabsViewModel> membersInjector)
  {
    assert (membersInjector != null);
    this.viewModelProvider = membersInjector;
  }

  public static Factory<TabsViewModel> create(MembersInjector<TabsViewModel> membersInjector)
  {
    return new TabsViewModelProvider(membersInjector);
  }

  public TabsViewModel createViewModel()
  {
    // TabsViewModel takes no constructor arguments, so everything beyond the plain instance comes
    // from the injector.
    return MembersInjectors.injectMembers(this.viewModelProvider, new TabsViewModel());
  }

  @Override
  public Object get()
  {
    return createViewModel();
  }
}
