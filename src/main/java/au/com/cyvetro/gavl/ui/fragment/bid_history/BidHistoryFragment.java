/*
 * Shows the bid history of one property in a vertical list. newInstance stores the property id in
 * the arguments; onCreateView reads it back, builds the list and adapter, and subscribes to the
 * repository's bid history, with BidHistoryConsumer writing each list it gets into the adapter.
 * The handle for that subscription goes into disposables, which releaseViews empties and replaces.
 */
package au.com.cyvetro.gavl.ui.fragment.bid_history;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.dashboard.BidHistoryRepository;
import au.com.cyvetro.gavl.ui.adapter.BidHistoryAdapter;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BidHistoryFragment extends BaseFragment {

    /**
     * Set by BidHistoryFragment_MembersInjector; onCreateView dereferences it, so injection has to
     * happen before the view is created.
     */
    BidHistoryRepository bidRepository;

    BidHistoryAdapter adapter;

    @BindView(R.id.bid_history)
    RecyclerView mRecyclerView;

    io.b.b.a_2 disposables = new io.b.b.a_2();

    public static BidHistoryFragment newInstance(String propertyId) {
        BidHistoryFragment fragment = new BidHistoryFragment();
        Bundle args = new Bundle();
        args.putString("property_id_key", propertyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void inject(ComponentProvider componentProvider) {
        BidHistoryComponent.BidHistoryComponentBuilder builder =
                (BidHistoryComponent.BidHistoryComponentBuilder) componentProvider.builderFor(BidHistoryFragment.class);
        component = builder.module(new BidHistoryModule(this)).build();
        ((BidHistoryComponent)component).inject(this);
    }

    @Override
    protected void releaseViews() {
        // Swapping in a new container after calling a() lets a later onCreateView add its
        // subscription to a fresh container instead of the old one.
        disposables.a();
        disposables = new io.b.b.a_2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_bid_history, container, false);
        ButterKnife.bind(this, view);
        // A missing key yields the empty string rather than null, so getBidHistory gets a non-null
        // id even if the argument was never stored.
        String propertyId = getArguments().getString("property_id_key", "");


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter is assigned before subscribing because BidHistoryConsumer reads
        // fragment.adapter each time a list arrives.
        adapter = new BidHistoryAdapter();
        disposables.a(bidRepository
                .getBidHistory(propertyId)
                .b(io.b.h.a_2.b())
                .a(io.b.a.b.a_2.a())
                .b(BidHistoryConsumer.create(this)));
        mRecyclerView.setAdapter(adapter);

        return view;
    }


}
