package au.com.cyvetro.gavl.ui.navigation;

import dagger.internal.Factory;

/**
 * Builds a new Navigator on every get(); DaggerAppComponent caches one for the whole app.
 */
public final class NavigatorFactory implements Factory<Navigator> {
    private static final NavigatorFactory INSTANCE = new NavigatorFactory();

    @Override
    public Navigator get() {
        return new Navigator();
    }

    public static Factory<Navigator> create() {
        return INSTANCE;
    }
}
