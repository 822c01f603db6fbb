package au.com.cyvetro.gavl.ui.fragment.property_list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.ui.adapter.PropertyListAdapter;
import au.com.cyvetro.gavl.ui.auction.ListingsViewModel;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Lists the listings of one tab of the navigation drawer: the short list, the user's own, the
 * branch's or the clients' listings.
 */
public class PropertyListFragment extends BaseFragment {

    @Inject
    ListingsViewModel presenter;
    @Inject
    PropertyListAdapter adapter;

    RecyclerView mRecyclerView;

    /**
     * tab is the name of a ListingsViewModel.ListingsTab; it goes into the arguments under "tab".
     */
    public static PropertyListFragment newInstance(String tab) {
        PropertyListFragment fragment = new PropertyListFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject(ComponentProvider injector) {
        component = ((PropertyListComponent.Builder) injector.builderFor(PropertyListFragment.class))
                .module(new PropertyListModule(this))
                .build();
        ((PropertyListComponent) component).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(inflater.getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mRecyclerView.setAdapter(adapter);

        // Without arguments the short list is shown.
        String tab = getArguments() != null ? getArguments().getString("tab") : null;
        presenter.setTab(tab != null ? ListingsViewModel.ListingsTab.valueOf(tab)
                : ListingsViewModel.ListingsTab.Shortlist);
        return mRecyclerView;
    }

    @Override
    protected void initViews() {
        presenter.addDisposable(presenter.state.a(AndroidSchedulers.mainThread())
                .b(ListingsStateConsumer.create(this)));
        presenter.addDisposable(presenter.loading.a(AndroidSchedulers.mainThread())
                .b(LoadingConsumer.create(this)));
        // A null filter keeps every listing of the tab.
        presenter.loadListings(null);
    }

    @Override
    protected void releaseViews() {
        presenter.dispose();
        hideProgress();
    }
}
