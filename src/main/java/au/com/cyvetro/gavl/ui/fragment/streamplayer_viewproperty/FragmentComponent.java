/*
 * Injects StreamPlayerViewPropertyFragment; the fragment's inject gets this Builder from its
 * ComponentProvider and supplies a FragmentModule.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface FragmentComponent extends FragmentInjector<StreamPlayerViewPropertyFragment> {
    interface Builder extends ComponentBuilder<FragmentModule, FragmentComponent> {}
}
