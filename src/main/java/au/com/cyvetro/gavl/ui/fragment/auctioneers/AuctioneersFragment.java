/*
 * Shows agencies (AgencyInfo) in an expandable list, with a search box that narrows them by name
 * and a pull-to-refresh gesture. onCreateView inflates and binds the layout, adjusts the
 * DashboardActivity toolbar, wires the listeners and calls presenter.refresh. initViews calls
 * presenter.loadAuctions and connects three presenter streams to this package's consumer classes.
 * Those consumers and the click and refresh listeners reach back into this fragment's
 * package-private fields, so those fields are shared state and must stay visible to the package.
 * The injected adapter and presenter are dereferenced in both onCreateView and initViews.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.adapter.AuctioneerExpandableAdapter;
import au.com.cyvetro.gavl.ui.auction.AuctionsViewModel;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontSearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import d.b.c.bb;

import io.b.a.b.a_2;

import java.util.ArrayList;
import java.util.List;

public class AuctioneersFragment extends BaseFragment {

    @BindView(R.id.refreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.auctioneers_searchview) CustomFontSearchView mSearchView;
    @BindView(R.id.auctioneers_expanded_list) ExpandableListView mAuctioneersList;
    @BindView(R.id.followed_wrapper) RelativeLayout mFollowed;
    /**
     * Full, unfiltered list that searchAuctioneers works from. AuctioneersLoadedConsumer replaces
     * it only when a non-empty result arrives, and it starts empty.
     */
    List<AgencyInfo> auctioneers = new ArrayList<>();

    AuctioneerExpandableAdapter adapter;
    AuctionsViewModel presenter;

    /**
     * Passes auctioneers and a NameFilterPredicate for the term through the bb calls, then hands
     * the cast result to the adapter as its groups. The auctioneers field is not reassigned, so
     * each new query starts again from the full list.
     */
    private void searchAuctioneers(String searchTerm) {
        List<AgencyInfo> result = (List<AgencyInfo>) bb.a(auctioneers).a(NameFilterPredicate.create(searchTerm))
                .a(d.b.c.h.a());
        adapter.setGroups(result);
    }

    /**
     * Subscribes this fragment to the presenter's auctionId, errors and auctions streams and
     * passes each handle to addDisposable; releaseViews later calls presenter.dispose.
     */
    @Override protected void initViews() {
        // Loading is requested before the three subscriptions are made.
        presenter.loadAuctions();
        presenter.addDisposable(
                presenter.auctionId
                        .a(a_2.a())
                        .b(OpenFollowingConsumer.create(this))
        );
        presenter.addDisposable(
                presenter.errors
                        .a(a_2.a())
                        .b(ErrorConsumer.create(this))
        );
        presenter.addDisposable(
                presenter.auctions.a(a_2.a())
                        .b(AuctioneersLoadedConsumer.create(this))
        );
    }

    @Override
    protected void inject(ComponentProvider fragmentComponentProvider) {
        // Fetches the builder registered for this class, casts it, gives it a module holding this
        // fragment and stores the built component in the inherited field before injecting. The
        // cast fails if a builder of another type is registered.
        component = ((AuctioneersFragmentComponent.Builder)(fragmentComponentProvider.builderFor(AuctioneersFragment.class)))
                .module(new AuctioneersFragmentModule(this))
                .build();
        ((AuctioneersFragmentComponent) component).inject(this);
    }

    @Override
    protected void releaseViews() {
        presenter.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View v = inflater.inflate(R.layout.fragment_auctioneers, container, false);
        // Binding must precede any use of the four bound views below, which are null until this
        // call.
        ButterKnife.bind(this, v);
        // The unchecked cast means the fragment only works inside a DashboardActivity. The title
        // is shown with fixed text, and the country selector and toolbar action are hidden.
        DashboardActivity activity = (DashboardActivity) getActivity();
        activity.getTitleView().setVisibility(View.VISIBLE);
        activity.getTitleView().setText("Auctioneers");
        activity.getCountrySelector().setVisibility(View.GONE);
        activity.getToolbarAction().setVisibility(View.GONE);

        mFollowed.setOnClickListener(ClearSearchClickListener.create(this));

        // Both submit and every text change re-run the search, so the list follows each keystroke;
        // submit also drops focus. Returning true marks each event as handled.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchAuctioneers(s);
                mSearchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchAuctioneers(s);
                return true;
            }
        });
        mAuctioneersList.setAdapter(adapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(RefreshListener.create(presenter));
        // Requests fresh data and shows the spinner at once; AuctioneersLoadedConsumer turns the
        // spinner off when a list arrives.
        presenter.refresh();
        mSwipeRefreshLayout.setRefreshing(true);
        return v;
    }
}
