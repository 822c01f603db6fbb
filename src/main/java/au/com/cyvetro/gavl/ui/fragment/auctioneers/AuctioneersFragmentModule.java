/*
 * Module that holds the AuctioneersFragment instance; AuctioneersFragment.inject creates it and
 * passes it to the component builder.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class AuctioneersFragmentModule extends ComponentModule<AuctioneersFragment> {
    public AuctioneersFragmentModule(AuctioneersFragment fragment) {
        super(fragment);
    }
}
