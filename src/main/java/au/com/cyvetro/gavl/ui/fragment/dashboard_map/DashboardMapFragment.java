/*
 * Shows the view model's property listings as markers on a map view and mirrors paging and loading
 * state in the header, footer, progress bar and load-more button. onCreateView binds views, sets
 * the query from the country argument and wires the refresh and click listeners; onViewCreated
 * requests the map, and initMap installs the camera and info window listeners once it arrives.
 * initViews attaches consumers to hasMore, items and loading with the main-thread scheduler, and
 * each list from items reaches showProperties. The ready flag, set in onStart and cleared in
 * onStop or after a fit, lets the camera fit the markers once per start.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.adapter.PropertyInfoWindowAdapter;
import au.com.cyvetro.gavl.ui.auction.PagedListPresenter;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.fragment.base.BaseFragment;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;
import au.com.cyvetro.gavl.ui.view.DashboardListFooterView;
import au.com.cyvetro.gavl.ui.view.DashboardListHeaderView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.orhanobut.logger.Logger;

public class DashboardMapFragment extends BaseFragment {

    @BindView(R.id.map_header_layout)
    View mHeaderLayout;
    @BindView(R.id.map_header)
    DashboardListHeaderView mHeader;
    @BindView(R.id.map_footer)
    DashboardListFooterView mFooter;
    @BindView(R.id.dashboard_mapview)
    MapView mMapView;
    @BindView(R.id.dashboard_map_loadmore)
    CustomFontButton mLoadmore;
    @BindView(R.id.dashboard_refresh)
    ProgressBar mProgressBar;

    @Inject
    Navigator presenter;
    @Inject
    ShortListManager repository;
    @Inject
    PagedListPresenter viewModel;

    /**
     * Receives true from CameraMoveStartedListener on gesture-driven moves and false from
     * CameraIdleListener; it is package-visible so those listeners can write to it.
     */
    io.b.i.a_2<Boolean> loadingSubject = io.b.i.a_2.g();

    /**
     * Null until initMap runs; showProperties returns early and onDestroy skips map.a() while it
     * is null.
     */
    private GoogleMap map;
    /**
     * Read from the "country" argument in onCreateView; without arguments it stays null and is
     * still handed to the header and footer.
     */
    private String country;

    /**
     * onCreateView reads the "country" key back to set the view model query and the header and
     * footer country.
     */
    public static DashboardMapFragment newInstance(String country) {
        DashboardMapFragment fragment = new DashboardMapFragment();
        Bundle args = new Bundle();
        args.putString("country", country);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only once getMapAsync delivers the map. Until then map is null, and a list reaching
     * showProperties is dropped by that call; the list held then is drawn here.
     */
    void initMap(GoogleMap googleMap) {
        map = googleMap;

        // The camera listeners exist only from this point, so no loading signal is sent before the
        // map arrives.
        map.a(CameraIdleListener.create(this));
        map.setOnCameraMoveStartedListener(CameraMoveStartedListener.create(this));

        UiSettings uiSettings = googleMap.b();
        uiSettings.e(false);
        uiSettings.b(false);
        uiSettings.d(false);
        uiSettings.a(false);
        uiSettings.c(false);

        PropertyInfoWindowAdapter windowAdapter = new PropertyInfoWindowAdapter(getContext());
        map.a(windowAdapter);

        map.a(InfoWindowClickListener.create(this));

        if (viewModel.items.h() != null) {
            showProperties(viewModel.items.h());
        }
    }

    /**
     * Rebuilds one marker per non-null listing, tagging each with its Listing, and fits the camera
     * only when ready is set. Example: after onStart sets ready, a list of 3 listings gives 3
     * markers and one bounds update with 250 px padding, and ready drops to false; a later list of
     * 5 then redraws 5 markers without moving the camera.
     */
    void showProperties(List<Listing> properties) {
        if (map == null) {
            return;
        }

        map.a();

        List<Marker> markers = new ArrayList<>();

        // init marker bounds, so we can center all
        LatLngBounds.Builder markBounds = new LatLngBounds.Builder();

        // Any exception while building markers, such as a listing with null coordinates, is only
        // logged and ends the loop; markers added before it stay on the map and still count for
        // the camera step.
        try {
            for (int i = 0; i < properties.size(); i++) {
                Listing property = properties.get(i);
                if (property != null) {
                    LatLng latLng = new LatLng(property.coordinates.latitude, property.coordinates.longitude);
                    MarkerOptions markerOption = new MarkerOptions()
                            .position(latLng)
                            .a(com.google.android.gms.maps.model.b_2.a(repository.getMarkerDrawable(property)))
                            .a(property.streetAddress)
                            .b("Loading, please wait a moment and click again...");
                    Marker marker = map.addMarker(markerOption);
                    // The Listing is kept on the marker so a click on its info window can be
                    // traced back to the listing.
                    marker.setTag(property);
                    markers.add(marker);
                    markBounds.include(latLng);
                }
            }
        } catch (Exception e) {
            Logger.d(e);
        }

        // LatLngBounds.Builder.build() throws when no point was included, so the size check must
        // come first; clearing ready before the update limits it to one fit per onStart.
        if (markers.size() > 0 && viewModel.ready) {
            viewModel.ready = false;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(markBounds.build(),250);
            map.b(cameraUpdate);
        }
    }

    @Override
    protected void initViews() {
        // Each returned handle goes to addDisposable, which ties all three subscriptions to the
        // viewModel.dispose() call in releaseViews.
        viewModel.addDisposable(viewModel.hasMore.a(AndroidSchedulers.mainThread())
            .b(LoadMoreVisibilityConsumer.create(this)));
        viewModel.addDisposable(viewModel.items.a(AndroidSchedulers.mainThread())
            .b(PropertyListConsumer.create(this)));
        viewModel.addDisposable(viewModel.loading.a(AndroidSchedulers.mainThread())
            .b(LoadingStateConsumer.create(this)));
    }

    @Override
    protected void inject(ComponentProvider injector) {
        // The cast relies on the ComponentProvider returning a DashboardMapComponent.Builder for
        // this class; the module wraps this fragment as its host, and inject then fills presenter,
        // repository and viewModel.
        component = ((DashboardMapComponent.Builder) injector.builderFor(DashboardMapFragment.class))
                .module(new DashboardMapFragmentModule(this))
                .build();
        ((DashboardMapComponent) component).inject(this);
    }

    @Override
    protected void releaseViews() {
        viewModel.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard_map, container, false);
        ButterKnife.bind(this, v);

        // Without arguments no query is set on the view model and country stays null.
        if (getArguments() != null) {
            country = getArguments().getString("country");
            // setup the data source
            viewModel.setQuery(country);
        }

        mHeader.setCountry(country);
        mHeader.setRefresh(DashboardHeaderRefreshListener.create(this));
        mFooter.setCountry(country);
        mFooter.setDashboard(true);
        mFooter.setRefresh(DashboardFooterRefreshListener.create(this));

        mMapView.a(savedInstanceState);

        // The load-more button calls loadPrevious, while both refresh listeners call loadNext.
        mLoadmore.setOnClickListener(LoadMoreClickListener.create(this));

        // The Disposable passed to onSubscribe is registered with viewModel for releaseViews to
        // end, and errors are ignored.
        viewModel.count.a(AndroidSchedulers.mainThread())
            .a(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    viewModel.addDisposable(d);
                }

                @Override
                public void onNext(Integer count) {
                    mFooter.setLiveAuctionNumber(count);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }
            });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.e();
        // If getMapAsync never delivered a map, map is still null here, hence the guard.
        if (map != null) {
            map.a();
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
        if (mMapView != null) {
            mMapView.b(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.c();
        // Setting ready here lets the first non-empty list after each start recenter the map in
        // showProperties.
        viewModel.ready = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.d();
        // Clearing ready keeps lists that arrive while stopped from moving the camera.
        viewModel.ready = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A failure to initialize the maps library is only printed; getMapAsync is still called,
        // and initMap runs when the map is delivered.
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMapView.getMapAsync(MapReadyCallback.create(this));
    }

}
