/*
 * Component contract that injects StreamPlayerPauseFragment; its nested Builder takes a
 * PauseModule and builds the component.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_pause;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface PauseComponent
        extends FragmentInjector<StreamPlayerPauseFragment> {
    interface Builder extends
            ComponentBuilder<PauseModule, PauseComponent> {
    }
}
