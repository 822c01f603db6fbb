/*
 * Factory that hands out the application held by AppModule, typed as Application; every get asks
 * the module again, and the module returns the same instance each time.
 */
package au.com.cyvetro.gavl.app;

import android.app.Application;

import dagger.internal.Factory;

public final class ApplicationProvider implements Factory<Application> {
    private final AppModule module;

    public ApplicationProvider(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Application get() {
        return module.provideApplication();
    }

    public static Factory<Application> create(AppModule module) {
        return new ApplicationProvider(module);
    }
}
