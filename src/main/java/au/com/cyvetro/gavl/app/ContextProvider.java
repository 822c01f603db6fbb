/*
 * Factory that hands out AppModule's application typed as a Context, so the graph supplies both
 * types from the one object.
 */
package au.com.cyvetro.gavl.app;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextProvider implements Factory<Context> {
    private final AppModule module;

    public ContextProvider(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        return module.provideContext();
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextProvider(module);
    }
}
