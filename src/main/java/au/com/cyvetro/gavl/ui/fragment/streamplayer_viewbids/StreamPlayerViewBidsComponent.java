/*
 * Dagger component that injects StreamPlayerViewBidsFragment. Its Builder takes a
 * StreamPlayerViewBidsModule and is fetched through ComponentProvider.builderFor in the fragment's
 * inject.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface StreamPlayerViewBidsComponent extends FragmentInjector<StreamPlayerViewBidsFragment> {
    interface Builder extends ComponentBuilder<StreamPlayerViewBidsModule, StreamPlayerViewBidsComponent> {
    }
}
