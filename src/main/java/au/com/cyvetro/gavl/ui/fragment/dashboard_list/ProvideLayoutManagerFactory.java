/*
 * Wraps the module's provideLayoutManager as a Dagger factory; instances are reachable only
 * through create.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import android.support.v7.widget.LinearLayoutManager;

/**
 * A new layout manager on every get(), since a RecyclerView takes its own.
 */
public final class ProvideLayoutManagerFactory implements dagger.internal.Factory<LinearLayoutManager> {
    private final DashboardListModule module;

    private ProvideLayoutManagerFactory(DashboardListModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<LinearLayoutManager> create(DashboardListModule module) {
        return new ProvideLayoutManagerFactory(module);
    }

    @Override
    public LinearLayoutManager get() {
        // The manager is built on the host's activity, so this must run after the fragment is
        // attached; a null return throws a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
