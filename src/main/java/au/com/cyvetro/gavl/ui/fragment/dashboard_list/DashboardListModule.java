package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import android.support.v7.widget.LinearLayoutManager;

import au.com.cyvetro.gavl.ui.adapter.DashboardAdapter;
import au.com.cyvetro.gavl.ui.adapter.DashboardContentViewHolderFactory;
import au.com.cyvetro.gavl.ui.adapter.DashboardFooterViewHolderFactory;
import au.com.cyvetro.gavl.ui.adapter.DashboardHeaderViewHolderFactory;
import au.com.cyvetro.gavl.ui.adapter.DashboardListViewHolder;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

import dagger.Module;

import java.util.Map;

/**
 * Carries the host fragment into the graph and provides its list: the view-holder factories for
 * the header (type 0), the listings (type 1) and the footer (type 2), the adapter and the layout
 * manager. The adapter and layout manager take the fragment's activity, so they must be asked for
 * once the fragment is attached.
 */
@Module
public class DashboardListModule extends ComponentModule<DashboardListFragment> {
    public DashboardListModule(DashboardListFragment host) {
        super(host);
    }

    DashboardListViewHolder.ItemViewHolderFactory provideTypeZero() {
        return new DashboardHeaderViewHolderFactory();
    }

    DashboardListViewHolder.ItemViewHolderFactory provideTypeOne() {
        return new DashboardContentViewHolderFactory();
    }

    DashboardListViewHolder.ItemViewHolderFactory provideTypeTwo() {
        return new DashboardFooterViewHolderFactory();
    }

    DashboardAdapter provideAdapter(Map<Integer, DashboardListViewHolder.ItemViewHolderFactory> holders,
                                    Navigator navigator) {
        return new DashboardAdapter(module.getActivity(), holders, navigator);
    }

    LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(module.getActivity());
    }
}
