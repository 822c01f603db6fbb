/*
 * Injector for DashboardFragment whose nested Builder takes a DashboardModule and builds it, the
 * pair DashboardFragment.inject looks up by class.
 */
package au.com.cyvetro.gavl.ui.fragment;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface DashboardComponent extends FragmentInjector<DashboardFragment> {

  interface Builder extends ComponentBuilder<DashboardModule, DashboardComponent>{
  }

}
