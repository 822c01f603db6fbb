/*
 * Wraps one DetailFragment instance so that the component built in DetailFragment.inject is tied
 * to that fragment.
 */
package au.com.cyvetro.gavl.ui.fragment.detail;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class DetailFragmentModule extends ComponentModule<DetailFragment> {

    public DetailFragmentModule(DetailFragment fragment) {
        super(fragment);
    }

}
