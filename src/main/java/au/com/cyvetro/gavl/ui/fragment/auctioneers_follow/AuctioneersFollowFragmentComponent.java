/*
 * Component type that injects AuctioneersFollowFragment. The fragment's inject looks up this
 * Builder, gives it an AuctioneersFollowFragmentModule and builds it.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface AuctioneersFollowFragmentComponent extends FragmentInjector<AuctioneersFollowFragment>{

    interface Builder extends ComponentBuilder<AuctioneersFollowFragmentModule, AuctioneersFollowFragmentComponent> {


    }

}
