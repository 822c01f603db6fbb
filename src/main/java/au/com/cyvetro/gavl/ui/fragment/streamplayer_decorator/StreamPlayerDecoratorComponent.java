/*
 * Component contract that injects StreamPlayerDecoratorFragment; its nested Builder takes a
 * StreamPlayerDecoratorModule and produces this component.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_decorator;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.fragment.base.FragmentInjector;

public interface StreamPlayerDecoratorComponent
        extends FragmentInjector<StreamPlayerDecoratorFragment> {
    interface Builder
            extends ComponentBuilder<StreamPlayerDecoratorModule, StreamPlayerDecoratorComponent> {
    }
}
