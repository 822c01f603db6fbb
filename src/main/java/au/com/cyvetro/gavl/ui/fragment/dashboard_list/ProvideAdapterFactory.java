/*
 * Builds the dashboard adapter on demand by resolving the holders map and the navigator from their
 * providers and handing both to the module's provideAdapter. Instances come only from create,
 * since the constructor is private. Each get() resolves both providers again and builds a new
 * adapter.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import au.com.cyvetro.gavl.ui.adapter.DashboardAdapter;
import au.com.cyvetro.gavl.ui.adapter.DashboardListViewHolder;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the adapter from the view-holder factories keyed by view type and the navigator.
 */
public final class ProvideAdapterFactory implements dagger.internal.Factory<DashboardAdapter> {
    private final DashboardListModule module;
    private final Provider<Map<Integer, DashboardListViewHolder.ItemViewHolderFactory>> holdersProvider;
    private final Provider<Navigator> navigatorProvider;

    private ProvideAdapterFactory(DashboardListModule module, Provider<Map<Integer, DashboardListViewHolder.ItemViewHolderFactory>> holdersProvider, Provider<Navigator> navigatorProvider) {
        assert module != null;
        this.module = module;
        this.holdersProvider = holdersProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static dagger.internal.Factory<DashboardAdapter> create(DashboardListModule module, Provider<Map<Integer, DashboardListViewHolder.ItemViewHolderFactory>> holdersProvider, Provider<Navigator> navigatorProvider) {
        return new ProvideAdapterFactory(module, holdersProvider, navigatorProvider);
    }

    @Override
    public DashboardAdapter get() {
        // The module reads the host fragment's activity here, so get() must come after the
        // fragment is attached. A null result is rejected with a NullPointerException carrying
        // this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideAdapter(holdersProvider.get(), navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
