/*
 * Supplies the view-holder factory for view type 2, the footer, by calling the module's
 * provideTypeTwo, which returns a DashboardFooterViewHolderFactory. Instances come only from
 * create.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import au.com.cyvetro.gavl.ui.adapter.DashboardListViewHolder;

/**
 * A new footer view-holder factory on every get().
 */
public final class ProvideTypeTwoFactory implements dagger.internal.Factory<DashboardListViewHolder.ItemViewHolderFactory> {
    private final DashboardListModule module;

    private ProvideTypeTwoFactory(DashboardListModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<DashboardListViewHolder.ItemViewHolderFactory> create(DashboardListModule module) {
        return new ProvideTypeTwoFactory(module);
    }

    @Override
    public DashboardListViewHolder.ItemViewHolderFactory get() {
        // checkNotNull turns a null module result into a NullPointerException with this message
        // instead of handing null on.
        return dagger.internal.Preconditions.checkNotNull(module.provideTypeTwo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
