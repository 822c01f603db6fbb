/*
 * Module that wraps an AuctioneersFollowFragment by handing it to the ComponentModule constructor
 * and adding nothing else.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class AuctioneersFollowFragmentModule extends ComponentModule<AuctioneersFollowFragment> {

    public AuctioneersFollowFragmentModule(AuctioneersFollowFragment fragment) {
        super(fragment);
    }
}
