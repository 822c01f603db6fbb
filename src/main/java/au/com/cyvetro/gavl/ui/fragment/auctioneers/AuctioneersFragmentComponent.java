/*
 * Component type that injects AuctioneersFragment. AuctioneersFragment.inject fetches this
 * Builder, gives it an AuctioneersFragmentModule and builds it.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface AuctioneersFragmentComponent extends FragmentInjector<AuctioneersFragment>{

    interface Builder extends ComponentBuilder<AuctioneersFragmentModule, AuctioneersFragmentComponent> {


    }

}
