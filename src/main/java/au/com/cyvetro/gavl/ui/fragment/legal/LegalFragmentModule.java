/*
 * Wraps a LegalFragment in a ComponentModule so the component builder can receive it.
 */
package au.com.cyvetro.gavl.ui.fragment.legal;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class LegalFragmentModule extends ComponentModule<LegalFragment> {

    public LegalFragmentModule(LegalFragment fragment) {
        super(fragment);
    }
}
