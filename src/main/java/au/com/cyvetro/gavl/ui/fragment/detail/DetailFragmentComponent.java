/*
 * Declares the injector for DetailFragment and its Builder, which DetailFragment.inject looks up
 * by class, gives a DetailFragmentModule and builds.
 */
package au.com.cyvetro.gavl.ui.fragment.detail;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface DetailFragmentComponent extends FragmentInjector<DetailFragment> {

    interface Builder extends ComponentBuilder<DetailFragmentModule, DetailFragmentComponent> {}
}
