/*
 * Module that carries the DashboardFragment being injected, built in DashboardFragment.inject and
 * passed to the component builder.
 */
package au.com.cyvetro.gavl.ui.fragment;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class DashboardModule extends ComponentModule<DashboardFragment> {

    public DashboardModule(DashboardFragment module) {
        super(module);
    }

}
