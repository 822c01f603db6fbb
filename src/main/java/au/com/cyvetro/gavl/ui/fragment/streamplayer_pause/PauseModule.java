/*
 * Module for the pause component; it passes the fragment being injected to the base
 * ComponentModule.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_pause;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class PauseModule extends ComponentModule<StreamPlayerPauseFragment> {

    public PauseModule(StreamPlayerPauseFragment fragment) {
        super(fragment);
    }

}
