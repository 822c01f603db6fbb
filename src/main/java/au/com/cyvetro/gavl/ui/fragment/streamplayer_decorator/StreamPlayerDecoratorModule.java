/*
 * Module for the decorator component; it hands the base ComponentModule a null fragment rather
 * than the fragment being injected.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_decorator;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class StreamPlayerDecoratorModule extends ComponentModule<StreamPlayerDecoratorFragment> {

    protected StreamPlayerDecoratorModule() {
        super(null);
    }

}
