/*
 * Module that passes a DashboardCountryFragment to ComponentModule and adds nothing else.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_country;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class DashboardCountryModule extends ComponentModule<DashboardCountryFragment> {

    public DashboardCountryModule(DashboardCountryFragment fragment) {
        super(fragment);
    }

}
