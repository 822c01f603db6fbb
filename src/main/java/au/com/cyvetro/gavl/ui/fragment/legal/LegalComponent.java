/*
 * Declares the LegalFragment injector and its builder, which takes a LegalFragmentModule to
 * produce the component.
 */
package au.com.cyvetro.gavl.ui.fragment.legal;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface LegalComponent extends FragmentInjector<LegalFragment> {

    interface Builder extends ComponentBuilder<LegalFragmentModule, LegalComponent> {}
}
