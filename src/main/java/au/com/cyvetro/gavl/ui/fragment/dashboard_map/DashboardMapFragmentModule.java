/*
 * Dagger module that passes the hosting DashboardMapFragment to ComponentModule;
 * DashboardMapComponent lists it, and the fragment builds it with itself.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

import dagger.Module;

@Module
public class DashboardMapFragmentModule extends ComponentModule<DashboardMapFragment> {
    public DashboardMapFragmentModule(DashboardMapFragment host) {
        super(host);
    }
}
