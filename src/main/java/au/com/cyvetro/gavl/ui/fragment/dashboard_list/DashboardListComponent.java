package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

import dagger.Subcomponent;

/**
 * Dagger subcomponent for one DashboardListFragment. Its builder takes the module wrapping that
 * fragment instance.
 */
@Subcomponent(
    modules = {
        DashboardListModule.class
    }
)
public interface DashboardListComponent extends FragmentInjector<DashboardListFragment> {
    @Subcomponent.Builder
    interface Builder extends ComponentBuilder<DashboardListModule, DashboardListComponent> {
    }
}
