package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.ui.adapter.DashboardAdapter;
import au.com.cyvetro.gavl.ui.auction.AuctionDetailViewModel;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Shows one country's listings as a list with a header and a load-more footer. Scrolling to the
 * footer asks the presenter for the next page.
 */
public class DashboardListFragment extends BaseFragment {

    @Inject
    AuctionDetailViewModel presenter;
    @Inject
    DashboardAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;

    RecyclerView mRecyclerView;

    private String country;

    /**
     * The country goes into the arguments under "country"; onCreateView reads it back.
     */
    public static DashboardListFragment newInstance(String country) {
        DashboardListFragment fragment = new DashboardListFragment();
        Bundle args = new Bundle();
        args.putString("country", country);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject(ComponentProvider injector) {
        component = ((DashboardListComponent.Builder) injector.builderFor(DashboardListFragment.class))
                .module(new DashboardListModule(this))
                .build();
        ((DashboardListComponent) component).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(inflater.getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(LoadMoreScrollListener.create(this));

        if (getArguments() != null) {
            country = getArguments().getString("country");
        }
        return mRecyclerView;
    }

    @Override
    protected void initViews() {
        // start subscribes the presenter to the dashboard; load then asks for the first page.
        presenter.start(country);
        presenter.addDisposable(presenter.bids.a(AndroidSchedulers.mainThread())
                .b(ListingsConsumer.create(this)));
        presenter.addDisposable(presenter.isLoading.a(AndroidSchedulers.mainThread())
                .b(FooterLoadingConsumer.create(this)));
        presenter.load();
    }

    @Override
    protected void releaseViews() {
        presenter.dispose();
    }

    /**
     * Asks for the next page once the footer row is shown.
     */
    void onScrolled() {
        int last = layoutManager.findLastVisibleItemPosition();
        if (adapter.getItemCount() > 0 && last == adapter.getItemCount() - 1) {
            presenter.reloadIfNeeded();
        }
    }
}
