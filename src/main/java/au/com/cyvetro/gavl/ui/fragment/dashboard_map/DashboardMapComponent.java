/*
 * Dagger subcomponent that injects DashboardMapFragment using DashboardMapFragmentModule; the
 * fragment's inject method fetches this Builder from the ComponentProvider, sets the module and
 * builds it.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        DashboardMapFragmentModule.class
    }
)
public interface DashboardMapComponent extends FragmentInjector<DashboardMapFragment> {
    @Subcomponent.Builder
    interface Builder extends ComponentBuilder<DashboardMapFragmentModule, DashboardMapComponent> {
    }
}
