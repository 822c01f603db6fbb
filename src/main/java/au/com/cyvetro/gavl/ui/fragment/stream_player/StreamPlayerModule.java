/*
 * Module that passes a StreamPlayerFragment to ComponentModule and adds nothing else.
 */
package au.com.cyvetro.gavl.ui.fragment.stream_player;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class StreamPlayerModule extends ComponentModule<StreamPlayerFragment> {

    public StreamPlayerModule(StreamPlayerFragment fragment) {
        super(fragment);
    }
}
