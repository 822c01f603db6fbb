/*
 * Declares the injector type for DashboardCountryFragment and the builder that turns a
 * DashboardCountryModule into this component.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_country;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface DashboardCountryComponent extends FragmentInjector<DashboardCountryFragment> {

    interface DashboardCountryComponentBuilder extends ComponentBuilder<DashboardCountryModule, DashboardCountryComponent> {}
}
