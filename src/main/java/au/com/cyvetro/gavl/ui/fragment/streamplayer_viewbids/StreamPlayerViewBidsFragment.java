/*
 * Shows the live bid list for one auction, with a currency switch and a bid button. onCreateView
 * reads the arguments that newInstance wrote, and inject fills presenter and bidsAdapter.
 * initViews then selects the auction, subscribes the small consumer classes to the presenter's
 * streams and sets up the RecyclerView. Those consumers write back into the package-private fields
 * here. Added bids and scroll-state changes meet through two subjects that drive
 * ScrollToLastConsumer.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.adapter.StreamPlayerBidsAdapter;
import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.view.RecyclerViewItemAnimator;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.concurrent.TimeUnit;

public class StreamPlayerViewBidsFragment extends BaseFragment {

    /**
     * These keys must match the ones read in onCreateView. isRegisteredBidder is unboxed for
     * putBoolean, so passing null throws NullPointerException.
     */
    public static StreamPlayerViewBidsFragment newInstance(String propertyId, String propertyCountry, Boolean isRegisteredBidder) {
        StreamPlayerViewBidsFragment streamPlayerViewBidsFragment = new StreamPlayerViewBidsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("property_id_key", propertyId);
        bundle.putString("property_country_key", propertyCountry);
        bundle.putBoolean("is_registered_bidder", isRegisteredBidder);
        streamPlayerViewBidsFragment.setArguments(bundle);
        return streamPlayerViewBidsFragment;
    }

    /**
     * Both are filled in onCreateView; initViews passes both to selectAuction, and
     * setupRecyclerView gives the country to the adapter.
     */
    String propertyId;
    String propertyCountry;

    /**
     * Injected by StreamPlayerViewBidsFragment_MembersInjector. Every subscription goes to its
     * addDisposable, and releaseViews calls its dispose().
     */
    AuctionBidsViewModel presenter;

    StreamPlayerBidsAdapter bidsAdapter;

    @BindView(value=R.id.stream_player_bids_recyclerview)
    RecyclerView mBidsRecyclerView;

    @BindView(value=R.id.stream_player_change_fx)
    CustomFontTextView mChangeFx;

    @BindView(value=R.id.bidButton)
    CustomFontButton mBidButton;

    // Emits false while the list is being dragged and true once it is idle again
    io.b.i.a_2<Boolean> scrollIdleSubject = io.b.i.a_2.g();
    /**
     * Receives true from AddBidTask and from BidEventConsumer after each added bid, and is
     * combined with scrollIdleSubject in initViews.
     */
    io.b.i.a_2<Boolean> bidAddedSubject = io.b.i.a_2.g();

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        // Stacking from the end anchors the rows at the bottom, so a short list sits against the
        // bottom edge.
        linearLayoutManager.setStackFromEnd(true);
        this.mBidsRecyclerView.setLayoutManager(linearLayoutManager);
        this.mBidsRecyclerView.setHasFixedSize(true);
        this.bidsAdapter.setCountry(this.propertyCountry);
        this.mBidsRecyclerView.setAdapter(this.bidsAdapter);
        this.mBidsRecyclerView.setItemAnimator(new RecyclerViewItemAnimator(linearLayoutManager));
        this.mBidsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // 1 means the user is dragging, 0 means scrolling has stopped
                if (newState == 1) {
                    StreamPlayerViewBidsFragment.this.scrollIdleSubject.a_(false);
                } else if (newState == 0) {
                    StreamPlayerViewBidsFragment.this.scrollIdleSubject.a_(true);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Needs propertyId and propertyCountry from onCreateView and presenter from inject, so
        // both must already have run.
        this.presenter.selectAuction(this.propertyId, this.propertyCountry);
        this.mChangeFx.setOnClickListener(FxDialogClickListener.create(this));
        // Jump to the newest bid when one is added or when scrolling has been idle for two seconds
        this.presenter.addDisposable(io.b.c_2.b(this.bidAddedSubject, this.scrollIdleSubject.b(2L, TimeUnit.SECONDS)).a(io.b.a.b.a_2.a()).b(ScrollToLastConsumer.create(this)));
        this.presenter.addDisposable(this.presenter.fxRates.a(io.b.a.b.a_2.a()).b(ChangeFxVisibilityConsumer.create(this)));
        this.presenter.addDisposable(this.presenter.bidChanges.a(io.b.a.b.a_2.a()).b(BidEventConsumer.create(this)));
        this.presenter.addDisposable(this.presenter.selectedCurrency.a(io.b.a.b.a_2.a()).b(ChangeTextConsumer.create(this)));
        this.presenter.addDisposable(this.presenter.errors.a(io.b.a.b.a_2.a()).b(ErrorConsumer.create(this)));
        // Needs bidsAdapter from inject and propertyCountry from onCreateView.
        this.setupRecyclerView();
    }

    @Override
    protected void inject(ComponentProvider componentProvider) {
        // The module reads getActivity() in its constructor, so this must run while the fragment
        // is attached; the built component then fills presenter and bidsAdapter.
        this.component = ((StreamPlayerViewBidsComponent.Builder) componentProvider.builderFor(StreamPlayerViewBidsFragment.class)).module(new StreamPlayerViewBidsModule(this)).build();
        ((StreamPlayerViewBidsComponent) this.component).inject(this);
    }

    @Override
    protected void releaseViews() {
        this.presenter.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_stream_player_view_bid, viewGroup, false);
        // Binding must come first because mBidButton is used below. It fills the three @BindView
        // fields through StreamPlayerViewBidsFragment_ViewBinding.
        ButterKnife.bind(this, view);
        // getArguments() is null unless arguments were set, as newInstance does, and in that case
        // the next line throws NullPointerException.
        Bundle arguments = this.getArguments();
        String id = arguments.getString("property_id_key", "");
        this.propertyId = id;
        String country = arguments.getString("property_country_key", "");
        this.propertyCountry = country;
        Boolean isRegisteredBidder = arguments.getBoolean("is_registered_bidder", false);
        // 8 and 0 are Android's View.GONE and View.VISIBLE, so the bid button is shown only for
        // registered bidders.
        this.mBidButton.setVisibility(!isRegisteredBidder ? 8 : 0);
        this.mBidButton.setOnClickListener(OnBidButtonClick.create(this));
        return view;

    }
}
