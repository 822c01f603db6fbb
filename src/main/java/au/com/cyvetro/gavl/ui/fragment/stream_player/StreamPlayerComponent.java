/*
 * Declares the injector type for StreamPlayerFragment and the builder that makes this component
 * from a StreamPlayerModule.
 */
package au.com.cyvetro.gavl.ui.fragment.stream_player;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface StreamPlayerComponent extends FragmentInjector<StreamPlayerFragment> {

    interface StreamPlayerComponentBuilder extends ComponentBuilder<StreamPlayerModule, StreamPlayerComponent> {}
}
