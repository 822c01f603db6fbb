/*
 * Declares the injector that fills a FilterFragment, plus the builder that makes that injector
 * from a FilterFragmentBase module.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface FilterComponent extends FragmentInjector<FilterFragment> {

  interface FilterComponentBuilder extends ComponentBuilder<FilterFragmentBase, FilterComponent> {
  }
}
