/*
 * Shows ListingSummary items in a RecyclerView with a search box, either for one branch, when
 * created with a non-empty id, or as the general Following list. newInstance stores the id in the
 * arguments. onCreateView reads it, looks the branch up through presenter.findAgentByName, and
 * saves the toolbar title and navigation icon before replacing them with a back arrow. onDetach
 * restores the saved title and icon and installs a drawer-opening listener. initViews connects the
 * loading, error and listings streams to this package's consumers and then calls loadListings.
 * FollowedLoadedConsumer writes followedAuctioneers, the list that searchFollowed narrows.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Branch;
import au.com.cyvetro.gavl.listing.ListingSummary;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.adapter.AuctioneersFollowAdapter;
import au.com.cyvetro.gavl.ui.auction.SavedListingsViewModel;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontSearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import d.b.c.bb;

import io.b.a.b.a_2;

import java.util.ArrayList;
import java.util.List;

public class AuctioneersFollowFragment extends BaseFragment {

    @BindView(R.id.auctioneers_follow_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.auctioneers_follow_searchview)
    CustomFontSearchView mSearchView;

    AuctioneersFollowAdapter adapter;

    SavedListingsViewModel presenter;

    /**
     * Stays null for the Following view; FollowedLoadedConsumer picks its case by this null check.
     */
    Branch branch = null;
    /**
     * Title and icon are saved in onCreateView so onDetach can put them back.
     */
    String originalTitle = "";
    Drawable originalIcon = null;

    /**
     * Full list that search works from; FollowedLoadedConsumer sets it to either the loaded
     * listings or the branch's listings.
     */
    List<ListingSummary> followedAuctioneers = new ArrayList<>();

    /**
     * The id travels in the fragment arguments under branch_id_key, so it is still there when the
     * framework re-creates the fragment.
     */
    public static AuctioneersFollowFragment newInstance(String branchId) {
        AuctioneersFollowFragment fragment = new AuctioneersFollowFragment();
        Bundle args = new Bundle();
        args.putString("branch_id_key", branchId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes followedAuctioneers and a DescriptionFilterPredicate for the term through the bb
     * calls and gives the cast result to the adapter. followedAuctioneers is not reassigned, so
     * each query starts from the full list.
     */
    private void searchFollowed(String searchTerm) {
        List<ListingSummary> result =
                (List<ListingSummary>) bb.a(followedAuctioneers).a(DescriptionFilterPredicate.create(searchTerm))
                        .a(d.b.c.h.a());
        adapter.setItems(result);
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
    }

    private void setupSearchView() {
        // Submit and every text change both re-run the search; submit also clears focus.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchFollowed(s);
                mSearchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchFollowed(s);
                return true;
            }
        });
    }

    @Override
    protected void initViews() {
        presenter.addDisposable(
                presenter.loading
                        .a(a_2.a())
                        .b(LoadingStateConsumer.create(this))
        );
        presenter.addDisposable(
                presenter.error
                        .a(a_2.a())
                        .b(ErrorConsumer.create(this))
        );
        presenter.addDisposable(
                presenter.listings
                        .a(a_2.a())
                        .b(FollowedLoadedConsumer.create(this))
        );
        // Loading is requested only after all three subscriptions exist.
        presenter.loadListings();
    }

    @Override
    protected void inject(ComponentProvider fragmentComponentProvider) {
        // Fetches and casts the builder registered for this class, adds a module holding this
        // fragment, keeps the built component in the inherited field, then injects.
        component =
                ((AuctioneersFollowFragmentComponent.Builder) (fragmentComponentProvider.builderFor(
                        AuctioneersFollowFragment.class))).module(new AuctioneersFollowFragmentModule(
                        this)).build();
        ((AuctioneersFollowFragmentComponent) component).inject(this);
    }

    @Override
    protected void releaseViews() {
        presenter.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_auctioneers_follow, container, false);
        BaseToolbarActivity activity = (BaseToolbarActivity) getActivity();
        // Captured before the title and icon change below, so onDetach restores what the host
        // showed before.
        originalTitle = activity.getTitleView().getText().toString();
        originalIcon = activity.getToolbar().getNavigationIcon();
        activity.getToolbar().setNavigationIcon(R.drawable.back);
        activity.getToolbar().setNavigationOnClickListener(BackClickListener.create(activity));
        // A missing key yields an empty string, which selects the Following view.
        String branchId = getArguments().getString("branch_id_key", "");
        // A non-empty id is passed to findAgentByName, and the returned branch's branchName
        // becomes the title.
        if (!TextUtils.isEmpty(branchId)) {
            // Get all info for the auctioneer
            branch = presenter.findAgentByName(branchId);
            ((BaseToolbarActivity) getActivity()).getTitleView().setText(branch.branchName);
        } else {
            ((BaseToolbarActivity) getActivity()).getTitleView().setText("Following");
        }
        // Views are bound only here, after the toolbar work, so mRecyclerView and mSearchView are
        // null before this line. setupRecyclerView and setupSearchView must come after it.
        ButterKnife.bind(this, v);
        setupRecyclerView();
        setupSearchView();
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Casts to DashboardActivity, while onCreateView only needed BaseToolbarActivity, so the
        // host must be a DashboardActivity. The drawer listener replaces the back listener set in
        // onCreateView.
        DashboardActivity activity = (DashboardActivity) getActivity();
        activity.getTitleView().setText(originalTitle);
        activity.getToolbar().setNavigationIcon(originalIcon);
        activity.getToolbar()
                .setNavigationOnClickListener(DrawerClickListener.create((DashboardActivity) activity));
    }

}
