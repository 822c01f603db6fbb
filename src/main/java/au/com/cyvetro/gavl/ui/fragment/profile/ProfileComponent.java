/*
 * Declares the ProfileFragment injector and its builder, which takes a ProfileModule to produce
 * the component.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface ProfileComponent extends FragmentInjector<ProfileFragment> {

    interface Builder extends ComponentBuilder<ProfileModule, ProfileComponent> {}
}
