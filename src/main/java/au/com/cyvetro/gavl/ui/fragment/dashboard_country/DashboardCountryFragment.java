/*
 * Shows one country's dashboard as a pager of DashboardTab pages, with the toolbar action stepping
 * to the next page. initViews asks the hosting DashboardActivity for the country's database
 * reference, registers a child listener on it, and feeds child snapshots into the StreamDashboard
 * presenter, while a timer calls removeStaleStatuses. The reference, listener, both subscription
 * handles and the country are shared fields; releaseViews unwinds them and clears the presenter's
 * statuses. subscribeToCountry passes on country, which onCreateView sets from the arguments.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_country;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.StreamState;
import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.adapter.DashboardPagerAdapter;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.view.NonSwipeableViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.b.g_2;

import java.util.concurrent.TimeUnit;
import com.orhanobut.logger.Logger;

public class DashboardCountryFragment extends BaseFragment {

    StreamDashboard presenter;

    @BindView(R.id.dashboard_viewpager)
    NonSwipeableViewPager mViewPager;

    /**
     * The reference that currently holds childEventListener; subscribeToCountry replaces it when a
     * new one arrives, and releaseViews leaves it set.
     */
    com.google.firebase.database.e_2 databaseReference;
    /**
     * The value returned by registering the listener on databaseReference, and the one later
     * passed back to its b().
     */
    com.google.firebase.database.a_2 childEventListener;


    /**
     * Stored from the timer's a(d) callback so releaseViews can call a() on it and then null it.
     */
    io.b.b.b_2 timerSubscription;

    /**
     * Kept so releaseViews can end the country stream. Null means none was recorded or it was
     * already released.
     */
    io.b.b.b_2 countrySubscription;

    String country;

    public static DashboardCountryFragment newInstance(String country) {
        DashboardCountryFragment fragment = new DashboardCountryFragment();
        Bundle args = new Bundle();
        args.putString("country", country);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a StreamState from one child snapshot and gives it to the presenter under the
     * snapshot's c() value; states that are not fresh are dropped.
     */
    private void handleChildEvent(com.google.firebase.database.b_2 snapshot) {
        String propertyId = snapshot.c();
        // A stored value that is not a Long throws ClassCastException here, while null passes the
        // cast; note StreamState takes them as (status, bids), the reverse of the read order.
        Long bids = (Long) snapshot.a("b").a();
        Long status = (Long) snapshot.a("m").a();
        // Create the stream state
        StreamState newState = new StreamState(status, bids);
        String country = (String) snapshot.a("c").a();

        if (newState.isFresh()) {
            presenter.setStreamStatus(propertyId, newState);
        }
    }

    /**
     * Steps one page and wraps to the first: with current item 1 and 2 children, (1 + 1) % 2 = 0.
     */
    final void showNextPage() {
        int currentPage = (mViewPager.getCurrentItem() + 1) % mViewPager.getChildCount();
        mViewPager.setCurrentItem(currentPage);
    }

    private void setupViewPager() {
        // On each selected page in range, shows the host's toolbar action, points its click at
        // showNextPage and gives it a drawable depending on the tab.
        ViewPager.OnPageChangeListener pageChangeListener =
                new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Positions outside the DashboardTab values are ignored, which keeps
                        // values()[position] below in bounds.
                        if (position >= 0 && position < DashboardPagerAdapter.DashboardTab.values().length) {
                            // The cast throws ClassCastException if the host is not a
                            // BaseToolbarActivity; a detached fragment gets null and nothing
                            // happens.
                            BaseToolbarActivity hostingActivity = (BaseToolbarActivity) getActivity();
                            if (hostingActivity != null) {
                                TextView actionLabel = hostingActivity.getToolbarAction();
                                if (actionLabel != null) {
                                    actionLabel.setVisibility(View.VISIBLE);
                                    actionLabel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            showNextPage();
                                        }
                                    });
                                    DashboardPagerAdapter.DashboardTab tab = DashboardPagerAdapter.DashboardTab.values()[position];
                                    if (tab == DashboardPagerAdapter.DashboardTab.LIST) {
                                        // Text is cleared so only the background shows; LIST gets
                                        // dashboard_map and MAP gets dashboard_list, and any other
                                        // tab leaves the label unchanged.
                                        actionLabel.setText("");
                                        actionLabel.setBackground(getResources().getDrawable(R.drawable.dashboard_map));
                                    } else if (tab == DashboardPagerAdapter.DashboardTab.MAP) {
                                        actionLabel.setText("");
                                        actionLabel.setBackground(getResources().getDrawable(R.drawable.dashboard_list));


                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }
                };

        DashboardPagerAdapter adapter = new DashboardPagerAdapter(
                getChildFragmentManager(), country);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);
        // Called by hand with position 0 so the toolbar label is set up for the first page without
        // waiting for a page change.
        pageChangeListener.onPageSelected(0);
    }

    /**
     * Subscribe for stream changes on the country
     */

    private void subscribeToCountry() {
        ((DashboardActivity) getActivity()).loadStreamForCountry(country)
                .b(io.b.h.a_2.b())
                .a(io.b.a.b.a_2.a())
                .a(new g_2<com.google.firebase.database.e_2>() {
                    // For each reference emitted, the old listener is first passed to b() on the
                    // old reference, the same call releaseViews makes, and then both fields are
                    // replaced.
                    @Override
                    public void a_(com.google.firebase.database.e_2 reference) {
                        if (databaseReference != null) {
                            databaseReference.b(childEventListener);
                        }
                        databaseReference = reference;
                        // The first two callbacks both go through handleChildEvent, the third is
                        // ignored, the single-snapshot one removes the status under that
                        // snapshot's c() key, and errors are dropped.
                        childEventListener = databaseReference.a(new com.google.firebase.database.a_2() {
                            @Override
                            public void a(com.google.firebase.database.b_2 dataSnapshot, String previousChildKey) {
                                handleChildEvent(dataSnapshot);
                            }

                            @Override
                            public void b(com.google.firebase.database.b_2 dataSnapshot, String previousChildKey) {
                                handleChildEvent(dataSnapshot);
                            }

                            @Override
                            public void c(com.google.firebase.database.b_2 dataSnapshot, String previousChildKey) {

                            }

                            @Override
                            public void a(com.google.firebase.database.b_2 dataSnapshot) {
                                String propertyId = dataSnapshot.c();
                                presenter.removeStatus(propertyId);
                            }

                            @Override
                            public void a(com.google.firebase.database.c_2 databaseError) {

                            }
                        });
                    }

                    @Override
                    public void a(Throwable t) {
                        Logger.d(t);
                    }

                    @Override
                    public void l_() {

                    }

                    @Override
                    public void a(io.b.b.b_2 d) {
                        countrySubscription = d;
                    }
                });
    }


    /**
     * Both subscription handles reach their fields only through the a(d) callbacks, which is how
     * releaseViews can find them later.
     */
    @Override
    protected void initViews() {
        subscribeToCountry();

        // Remove stale statuses on a 10 second timer
        io.b.c_2.a(10L, TimeUnit.SECONDS)
                .a(new g_2<Long>() {
                    @Override
                    public void a_(Long aLong) {
                        // Each value from the timer calls removeStaleStatuses; errors and
                        // completion are ignored.
                        presenter.removeStaleStatuses();
                    }

                    @Override
                    public void a(Throwable e) {
                        // Nothing
                    }

                    @Override
                    public void l_() {
                        // Nothing
                    }

                    @Override
                    public void a(io.b.b.b_2 d) {
                        timerSubscription = d;
                    }
                });
    }

    @Override
    protected void inject(ComponentProvider componentProvider) {
        // Builds this fragment's component from a DashboardCountryModule and injects presenter;
        // the cast expects builderFor to return the DashboardCountry builder for this class.
        DashboardCountryComponent.DashboardCountryComponentBuilder builder =
                (DashboardCountryComponent.DashboardCountryComponentBuilder) componentProvider.builderFor(DashboardCountryFragment.class);
        component = builder.module(new DashboardCountryModule(this)).build();
        ((DashboardCountryComponent)component).inject(this);
    }

    @Override
    protected void releaseViews() {
        if (countrySubscription != null) {
            countrySubscription.a();
            countrySubscription = null;
        }
        if (databaseReference != null) {
            databaseReference.b(childEventListener);
        }
        presenter.clearStatuses();
        if (timerSubscription != null) {
            timerSubscription.a();
            timerSubscription = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_au, container, false);
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            country = getArguments().getString("country");
        }
        // setupViewPager needs country and the bound mViewPager, so it runs after both are set.
        setupViewPager();

        return view;
    }
}
