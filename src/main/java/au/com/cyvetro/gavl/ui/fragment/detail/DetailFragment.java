/*
 * Shows one auction listing, chosen by the id in the fragment arguments, and keeps it in step with
 * live stream data. onCreateView looks the listing up in the StreamDashboard cache. When the
 * listing is found, it fills the text views, agents list, share button and map, and populateViews
 * chains into loadBids, which may reveal the bid history button. When it is not found,
 * onCreateView fetches it and detaches and reattaches the fragment so that onCreateView runs
 * again. initViews registers a Firebase child listener whose callbacks reload or patch the listing
 * through handleStreamUpdate and handleStreamInit, and releaseViews removes that listener. The
 * auction field is the shared state: the stream callbacks replace or change it, click handlers and
 * setUpMap read it at the moment they run, and every Rx subscription goes into disposables.
 */
package au.com.cyvetro.gavl.ui.fragment.detail;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.dashboard.BidHistoryRepository;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.StreamState;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.adapter.AgentsAdatper;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.PropertyView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import com.orhanobut.logger.Logger;

/**
 * Shows one auction listing: details, agents, optional bid history, a map, and live stream state
 * read from "streamData/auctions_s" using the listing objectId.
 */
public class DetailFragment extends BaseFragment {

    /**
     * Filled by inject() through DetailFragmentComponent; onCreateView and the methods it calls
     * read them, so they must be set before the view is built.
     */
    @Inject Navigator navigator;
    /**
     * Supplies the map marker drawable in setUpMap and the agents list, through getWatchers, in
     * populateViews.
     */
    @Inject ShortListManager auctionHelper;
    /**
     * Replaced by a new adapter each time populateViews runs.
     */
    AgentsAdatper agentsAdapter;
    @Inject AccountManager userSession;
    /**
     * Source of the bid history list in loadBids.
     */
    @Inject BidHistoryRepository agentRepository;
    /**
     * Called once per onCreateView that finds the listing cached; a fetched listing is counted
     * when the rebuilt view finds it in the cache.
     */
    @Inject AuctionAnalytics viewTracker;
    @Inject Application application;

    /**
     * Set in subscribeStream only when auction is non-null; unsubscribeStream skips removal while
     * it is still null.
     */
    Query streamRef;
    /**
     * Kept so unsubscribeStream can remove exactly the listener that subscribeStream added to
     * streamRef.
     */
    ChildEventListener streamListener;
    /**
     * Every Rx subscription the fragment starts is added here; releaseViews swaps in a new
     * instance after resetting the old one, so subscriptions started later still have a container.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Serves the cache lookup getStream, the cache-or-fetch getStreamOrFetch and the stream-driven
     * reload observeStream.
     */
    @Inject
    StreamDashboard auctionRepository;

    /**
     * Filled by ButterKnife.bind in onCreateView through DetailFragment_ViewBinding, which needs
     * each id to be present in fragment_detail with a matching view type.
     */
    @BindView(R.id.detail_imagecardview) PropertyView mImageCardView;
    @BindView(R.id.detail_title) CustomFontTextView mTitleView;
    @BindView(R.id.detail_des) CustomFontTextView mDesView;
    @BindView(R.id.detail_auction_date) CustomFontTextView mAuctionDate;
    @BindView(R.id.detail_auction_time) CustomFontTextView mAuctionTime;
    @BindView(R.id.detail_property_type) CustomFontTextView mPropertyType;
    @BindView(R.id.detail_land_size) CustomFontTextView mLandsize;
    @BindView(R.id.detail_inspections) CustomFontTextView mInspections;
    @BindView(R.id.detail_mapview) MapView mMapView;
    @BindView(R.id.detail_agents_recycler_view) RecyclerView mAgents;
    @BindView(R.id.show_bids_history) CustomFontButton mShowBidsHistory;
    @BindView(R.id.show_statement) CustomFontButton mShowStatement;
    /**
     * The last map passed to setUpMap; it stays null until the first map callback, which is why
     * onDestroy checks it.
     */
    private GoogleMap googleMap;

    /**
     * The listing on screen; onCreateView sets it to the cached listing or to a placeholder empty
     * Listing, and the stream callbacks replace or change it later.
     */
    Listing auction;

    /**
     * Android recreates fragments through this no-argument constructor, so the id has to travel in
     * the arguments set by newInstance rather than as a constructor parameter.
     */
    public DetailFragment() {
        // empty constructor
    }

    /**
     * Static method to create instance of {@link DetailFragment} with {@param propertyId}
     *
     * @param propertyId auction id
     * @return DetailFragment
     */

    public static DetailFragment newInstance(String propertyId) {
        DetailFragment fragment = new DetailFragment();

        Bundle bundle = new Bundle();
        // The key must match the one read in onCreateView; if the id is missing there, it falls
        // back to "" and leads to showNotFound.
        bundle.putString("property_id_key", propertyId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Stores the map, sets five UiSettings flags to false, adds a marker and centres on the
     * listing when it has coordinates, and routes both callbacks below to openMap. It runs again
     * each time a reloaded listing arrives, reading the auction field as it is at that moment.
     */
    private void setUpMap(GoogleMap map) {
        googleMap = map;
        UiSettings settings = googleMap.b();
        settings.e(false);
        settings.b(false);
        settings.d(false);
        settings.a(false);
        settings.c(false);

        // Without a listing or coordinates, no marker is added and the camera is left as it is,
        // but the listeners are still set; openMap then fails on the null coordinates and shows
        // its toast.
        if (auction != null && auction.coordinates != null) {
            LatLng location = new LatLng(auction.coordinates.latitude, auction.coordinates.longitude);
            // The marker icon comes from auctionHelper.getMarkerDrawable for the current listing.
            map.addMarker(new MarkerOptions()
                    .position(location)
                    .icon(BitmapDescriptorFactory.a(auctionHelper.getMarkerDrawable(auction)))
                    .a("")
                    .b(""));

            // Zoom 12 is the same level that openMap puts into its geo URI as z=12.
            googleMap.a(CameraUpdateFactory.newLatLngZoom(location, 12));
        }

        // This callback receives a LatLng but ignores it; openMap uses the listing's own
        // coordinates instead.
        map.a(new GoogleMap.e_2() {
            @Override
            public void a(LatLng latLng) {
                openMap();
            }
        });


        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                openMap();
                // Returning true tells the map the tap was handled, so its default marker
                // behaviour does not run alongside openMap.
                return true;
            }
        });
    }

    /**
     * Reads ues and bes from the snapshot's children into a StreamState and acts only when that
     * state reports itself fresh. A Live or Paused state reloads the full listing through
     * observeStream and swaps it in. Any other fresh state keeps the current listing, marks it
     * PreAfterStream, stores the new stream state and redraws the images and map.
     */
    private void handleStreamUpdate(DataSnapshot dataSnapshot) {
        String auctionId = dataSnapshot.c();
        // A child value that is not a Long fails these casts with a ClassCastException inside the
        // listener callback.
        Long bes = (Long) dataSnapshot.a("b").a();
        Long ues = (Long) dataSnapshot.a("m").a();


        StreamState streamState = new StreamState(ues, bes);
        String streamUrl = (String) dataSnapshot.a("c").a();

        // A state that is not fresh is ignored, and the screen stays unchanged.
        if (streamState.isFresh()) {
            if (streamState.status == StreamState.StreamStatus.GVLStreamStatusLive || streamState.status == StreamState.StreamStatus.GVLStreamStatusPaused) {

                // Each qualifying update starts a new subscription of its own, and all of them are
                // collected in disposables.
                auctionRepository.observeStream(auctionId, streamState.status)
                        .a(AndroidSchedulers.a())
                        .a(new Observer<Listing>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.a(d);
                            }

                            @Override
                            public void onNext(Listing auctionListing) {
                                onAuctionLoaded(auctionListing);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            public void onAuctionLoaded(Listing data) {

                                // shortlisted is copied over because the reloaded listing replaces
                                // the current one wholesale.
                                data.shortlisted = auction.shortlisted;
                                // Click handlers, openMap and loadBids read this field when they
                                // run, so from here on they see the new listing; the text views
                                // filled by populateViews are not refreshed.
                                auction = data;
                                loadImages();
                                // Requesting the map again runs setUpMap with the new listing,
                                // which adds that listing's marker and moves the camera to its
                                // coordinates.
                                mMapView.getMapAsync(new OnMapReadyCallback() {
                                    @Override
                                    public void onMapReady(GoogleMap googleMap) {
                                        setUpMap(googleMap);
                                    }
                                });
                            }
                        });
            } else {
                // On this path the listing is changed in place instead of being reloaded: its
                // status becomes PreAfterStream and its stream state becomes the fresh one just
                // read.
                auction.status.status = AuctionStatusHolder.AuctionStatus.PreAfterStream;
                auction.stream.state = streamState;
                loadImages();

                mMapView.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        setUpMap(googleMap);
                    }
                });

            }
        }
    }

    /**
     * Called when a child is removed; reloads the listing through observeStream with status None
     * and swaps it in the same way as the Live or Paused path of handleStreamUpdate.
     */
    private void handleStreamInit(DataSnapshot dataSnapshot) {
        String auctionId = dataSnapshot.c();

        auctionRepository.observeStream(auctionId, StreamState.StreamStatus.GVLStreamStatusNone)
                .a(AndroidSchedulers.a())
                .a(new Observer<Listing>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.a(d);
                    }

                    @Override
                    public void onNext(Listing auctionListing) {
                        onAuctionLoaded(auctionListing);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onAuctionLoaded(Listing data) {

                        // Keeps the shortlist flag of the listing being replaced, as
                        // handleStreamUpdate does.
                        data.shortlisted = auction.shortlisted;
                        auction = data;
                        loadImages();
                        mMapView.getMapAsync(new OnMapReadyCallback() {
                            @Override
                            public void onMapReady(GoogleMap googleMap) {
                                setUpMap(googleMap);
                            }
                        });


                    }
                });
    }

    /**
     * Tapping the card opens the viewer on every photo URL, starting at the card's current page.
     * With no photos, a tap does nothing.
     */
    final void loadImages() {

        // A new click listener is set on every call; it reads the auction field at tap time, so
        // after a reload it opens the new listing's photos.
        mImageCardView.setProperty(auction, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (auction.photos.size() > 0) {

                    ArrayList<String> imgs = new ArrayList<>();

                    // The photo order is kept so that the card's current page index points at the
                    // same photo in the viewer.
                    for (int i = 0; i < auction.photos.size(); i++) {

                        imgs.add(auction.photos.get(i).label);                    }

                    navigator.openImageViewer(getContext(), imgs, mImageCardView.getCurrentItem());
                }
            }
        });

    }


    /**
     * Opens the listing in an external maps app through a geo URI with zoom 12 and a query made of
     * the coordinates followed by the address in parentheses. Locale.ENGLISH keeps a dot as the
     * decimal mark, which the comma-separated latitude,longitude pair needs. %f prints six
     * decimals, so latitude 1.5 and longitude 2.25 give
     * "geo:1.500000,2.250000?z=12&q=1.500000,2.250000 (address)".
     */
    final void openMap() {
        try {
            String geoUri = String.format(Locale.ENGLISH, "geo:%f,%f?z=%d&q=%f,%f (%s)",
                    auction.coordinates.latitude,
                    auction.coordinates.longitude,
                    12,
                    auction.coordinates.latitude,
                    auction.coordinates.longitude,
                    auction.address
            );
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
            startActivity(intent);

        } catch (NullPointerException e) {
            // The NullPointerException comes from a listing without coordinates. The general catch
            // covers other failures, such as ActivityNotFoundException from startActivity when no
            // app handles geo URIs, and both catches show the same toast.
            Toast.makeText(getContext(), "Location for this Auction is not available", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getContext(), "Location for this Auction is not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * subscribeStream keys the listener on the auction field as it is when this hook runs; with
     * auction null, it registers nothing.
     */
    @Override
    protected void initViews() {
        subscribeStream();
    }

    @Override
    protected void inject(ComponentProvider provider) {
        // Looks up the builder registered for DetailFragment, gives it a module wrapping this
        // fragment and keeps the built component in the inherited component field; the cast
        // assumes the provider returns a DetailFragmentComponent.Builder for this class.
        component = ((DetailFragmentComponent.Builder) provider.builderFor(DetailFragment.class))
                .module(new DetailFragmentModule(this)).build();
        // noinspection ConstantConditions
        ((DetailFragmentComponent) component).inject(this);
    }

    @Override
    protected void releaseViews() {
        // The Firebase listener is removed first, so no later snapshot can start a subscription on
        // the container that is about to be reset.
        unsubscribeStream();
        disposables.a();
        // A new container replaces the reset one, so subscriptions started after this point are
        // still collected.
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
        // Binding has to come before any view field is used below.
        ButterKnife.bind(this, rootView);

        // A missing key gives "", which is handled the same as an empty id: a placeholder listing
        // and showNotFound.
        String propertyId = getArguments().getString("property_id_key", "");

        if (!TextUtils.isEmpty(propertyId)) {

            // Returns null when the listing is not cached, which sends control into the fetch
            // branch.
            auction = auctionRepository.getStream(propertyId);

            if (auction == null) {
                // A listing that left the cache since it was opened (a shared link's fetch and the
                // dashboard's first page race) is fetched again off the main thread, and the view is
                // built again once it is cached; the server's answer for an unknown id is a Listing
                // without an objectId, and showNotFound finishes the activity. The empty Listing
                // keeps pending callbacks from reading null.
                auction = new Listing();
                disposables.a(auctionRepository.getStreamOrFetch(propertyId)
                        .a(AndroidSchedulers.a())
                        .b(new Consumer<Listing>() {
                            @Override
                            public void accept(Listing fetched) {
                                if (TextUtils.isEmpty(fetched.objectId)) {
                                    showNotFound();
                                } else {
                                    // commitAllowingStateLoss lets the detach and attach go
                                    // through even after the fragment's state has been saved,
                                    // without the IllegalStateException a plain commit would throw
                                    // at that point.
                                    getFragmentManager().beginTransaction().detach(DetailFragment.this)
                                            .attach(DetailFragment.this).commitAllowingStateLoss();
                                }
                            }
                        }));
            } else {
                viewTracker.viewAuction(auction.objectId);
                loadImages();
                populateViews();


                // The cast assumes the host is DetailActivity; its action button becomes a share
                // button that hands the click to the image card.
                DetailActivity activity = (DetailActivity) getActivity();
                activity.getActionButton().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.share));
                activity.getActionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mImageCardView.share(v);
                    }
                });

                mMapView.a(savedInstanceState);

                try {
                    // A failure to initialise maps is printed and otherwise ignored, so the map
                    // request below still goes ahead.
                    MapsInitializer.initialize(getActivity().getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // setUpMap runs when the map is ready, reading whatever listing the auction field
                // holds by then.
                mMapView.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        setUpMap(googleMap);
                    }
                });

            }

        } else {
            // The placeholder keeps code that reads auction from seeing null while showNotFound
            // finishes the activity.
            auction = new Listing();
            showNotFound();
        }

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.e();
        // googleMap stays null if no map callback ever arrived, as on the fetch and not-found
        // paths.
        if (googleMap != null) {
            googleMap.a();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.f();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.b();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.a();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mMapView is null before ButterKnife.bind runs in onCreateView and after
        // DetailFragment_ViewBinding.unbind, so the call is skipped then.
        if (mMapView != null) {
            mMapView.b(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.c();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.d();
    }

    /**
     * Fills the text views from the listing once, builds a new agents adapter, shows progress,
     * requests the watchers and then wires the statement button. It is called only from the cached
     * path of onCreateView, so later reloads of auction do not refresh these texts.
     */
    private void populateViews() {

        mTitleView.setText(auction.headline);
        mDesView.setText(auction.description);
        mAuctionTime.setText(auction.getAuctionTimeLabel());
        // A null auctionDate shows detail_unknown; otherwise the day/month/year pattern is
        // formatted in the device's default locale.
        mAuctionDate.setText(auction.auctionDate == null ? getString(R.string.detail_unknown) :
                new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(auction.auctionDate));
        mPropertyType.setText(auction.propertyType);
        // A landSize of 0 or less shows "--"; a positive size is followed by " m²".
        mLandsize.setText(auction.landSize > 0 ? auction.landSize + " m\u00B2" : "--");
        // hh is the 12-hour clock, so the "a" pattern letter adds the AM or PM marker in the
        // default locale.
        mInspections.setText(auction.inspectionDate == null ? getString(R.string.detail_unknown) :
                new SimpleDateFormat("dd/MM/yyyy, hh:mm a", Locale.getDefault()).format(auction.inspectionDate));


        //setup agents list
        agentsAdapter = new AgentsAdatper();
        mAgents.setAdapter(agentsAdapter);
        mAgents.setLayoutManager(new LinearLayoutManager(getContext()));

        // This progress is hidden only in loadBids, which runs after the watchers list arrives;
        // until then it stays shown.
        showProgress();
        disposables.a(auctionHelper.getWatchers(auction)
                        .b(Schedulers.b())
                        .a(AndroidSchedulers.a())
                        .c(new ArrayList())
                        .b(new Consumer<List>() {
                            @Override
                            public void accept(List agents) {
                                // Bid history is requested only after the agents are set, so
                                // loadBids always follows this step.
                                agentsAdapter.setAgents(agents);
                                loadBids();
                            }
                        })
        );

        mShowStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(auction.statementInformationUrl)
                        || !(auction.statementInformationUrl.toLowerCase().startsWith("http")
                             || auction.statementInformationUrl.toLowerCase().startsWith("https"))) {
                    showMessage("Statement of Information", "See Property Images");
                } else {
                       navigator.openLegal(getContext(), "Statement of Information", auction.statementInformationUrl);

                }
            }
        });


    }


    /**
     * Requests bid history only when the listing's branch objectId matches the current profile's
     * branchId, ignoring case, and the listing is PassedIn or Sold. In every other case, including
     * having no profile, it hides the progress and stops.
     */
    final void loadBids() {

        if (TextUtils.isEmpty(auction.branch.objectId)
            || userSession.getCurrentProfile() == null
            || TextUtils.isEmpty(userSession.getCurrentProfile().branchId)
            || !auction.branch.objectId.equalsIgnoreCase(userSession.getCurrentProfile().branchId)
            || (auction.status.status != AuctionStatusHolder.AuctionStatus.PassedIn
                && auction.status.status != AuctionStatusHolder.AuctionStatus.Sold)) {
            hideProgress();
            return;
        }


        disposables.a(agentRepository.getBidHistory(auction.objectId)
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .c(new ArrayList())
                .b(new Consumer<List>() {
                    @Override
                    public void accept(final List bidHistories) {
                        // Progress ends as soon as the list arrives, whether or not it holds any
                        // entries.
                        hideProgress();

                        if (bidHistories != null && bidHistories.size() > 0) {

                            // This is the only place the bid history button is made visible, and
                            // only for a non-empty list.
                            mShowBidsHistory.setVisibility(View.VISIBLE);

                            mShowBidsHistory.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads the auction field at click time, so it uses the
                                    // listing on screen when tapped.
                                    navigator.openBidHistory(getContext(), auction.objectId);
                                }
                            });
                        }
                    }
                }));
    }


    /**
     * Shows a toast and then finishes the host activity; it is reached with an empty id or when
     * the fetched listing has no objectId.
     */
    private void showNotFound() {
        Toast.makeText(getContext(), "Cannot find this auction", Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }


    /**
     * Builds streamRef from the listing objectId under "streamData/auctions_s". Two callbacks go to
     * handleStreamUpdate and removal goes to handleStreamInit. The others do nothing more.
     */
    private void subscribeStream() {

        DatabaseReference firebaseRef = FirebaseDatabase.a(((App) application).getFirebaseApp()).a().a("streamData");
        if (firebaseRef != null) {

            firebaseRef = firebaseRef.a("auctions_s");

            if (firebaseRef != null) {

                // With auction null, nothing is registered and streamRef keeps its previous value.
                if (auction != null) {
                    streamRef = firebaseRef.c().d(auction.objectId);
                    streamListener = streamRef.addChildEventListener(new ChildEventListener() {
                        @Override
                        public void onChildRemoved(DataSnapshot dataSnapshot) {
                            Logger.d(dataSnapshot);
                            handleStreamInit(dataSnapshot);

                        }

                        @Override
                        public void a(DataSnapshot dataSnapshot, String s) {

                            Logger.d(dataSnapshot);
                            handleStreamUpdate(dataSnapshot);
                        }

                        @Override
                        public void b(DataSnapshot dataSnapshot, String s) {
                            Logger.d(dataSnapshot);
                            handleStreamUpdate(dataSnapshot);
                        }

                        @Override
                        public void c(DataSnapshot dataSnapshot, String s) {
                            Logger.d(dataSnapshot);

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            Logger.d(databaseError);

                        }
                    });
                }

            }


        }

    }

    /**
     * Called from releaseViews; while streamRef is still null, it does nothing.
     */
    private void unsubscribeStream() {
        if (streamRef != null) {
            streamRef.removeEventListener(streamListener);
        }
    }
}
