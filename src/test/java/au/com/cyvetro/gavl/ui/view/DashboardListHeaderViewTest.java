package au.com.cyvetro.gavl.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.SearchCriteria;
import au.com.cyvetro.gavl.listing.SortSelection;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapFragment;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

/**
 * The dashboard header over the map tab: search by suburb and sort. Each reload
 * goes through getAuctionListings on the local server; the map's markers show what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardListHeaderViewTest {

    private final String token = LocalParse.unique("header");
    private DashboardListHeaderView header;
    private GoogleMap map;

    @Before
    public void createAuctions() throws Exception {
        LocalParse.create("Auction", row("1 Alpha St", "Alphaville", "1 Alpha St, Alphaville WGN 6011", 300000, 3));
        LocalParse.create("Auction", row("2 Beta St", "Betaville", "2 Beta St, Betaville AUK 1010", 900000, 4));
    }

    @Test
    public void suburbSearchFindsNoPlacesAndClearingTheChosenPlaceReloadsEverySuburb() throws Exception {
        // The place a picked suggestion resolves to is in the criteria when the dashboard opens.
        SearchCriteria criteria = openDashboard(Arrays.asList("Alphaville", "WGN", "6011"));
        awaitMarkers("1 Alpha St");
        assertEquals("Alphaville, WGN, 6011", header.mAutoComplete.getText().toString());
        assertEquals(View.VISIBLE, header.mClearButton.getVisibility());

        // Typed text goes to the adapter's filter, which asks the Places stand-in: it answers with no
        // suggestions, so there is nothing to pick and nothing reloads. (The filter runs off the main
        // thread on a device; Robolectric runs it on the caller's thread.)
        Filter filter = ((Filterable) header.mAutoComplete.getAdapter()).getFilter();
        Thread typing = new Thread(() -> filter.filter("Bet"));
        typing.start();
        typing.join(35000);
        idle(500);
        assertEquals(0, header.mAutoComplete.getAdapter().getCount());
        assertFalse(header.mAutoComplete.isPopupShowing());
        assertEquals("Alphaville", criteria.suburb.h());
        assertEquals(Collections.singletonList("1 Alpha St"), markerTitles());

        header.mClearButton.performClick();
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(criteria.suburb.h(), criteria.state.h(), criteria.postcode.h()));
        awaitMarkers("1 Alpha St", "2 Beta St");
        assertEquals(View.GONE, header.mClearButton.getVisibility());
    }

    @Test
    public void sortDialogOrdersTheListingsByPrice() throws Exception {
        openDashboard(null);
        // The default order, live first then the earliest auction.
        awaitMarkers("1 Alpha St", "2 Beta St");

        header.mSortView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SortSelection.SortOrder.EarliestAuction.ordinal(), dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        SortSelection.SortOrder order = header.agencySettings.getSettings("AU").sortOrder;
        assertEquals(SortSelection.SortOrder.PriceHigh2Low, order);
        assertEquals(Collections.singletonMap("sortByPriceHighestFirst", true), order.toQueryParams());
        awaitMarkers("2 Beta St", "1 Alpha St");
    }

    /**
     * Opens the dashboard as the Navigator does, with this test's token as the country code the
     * criteria send (the rows it saved carry it) and the given place, and waits for the map tab.
     */
    private SearchCriteria openDashboard(List<String> place) {
        Application app = RuntimeEnvironment.getApplication();
        new Navigator().openDashboard(app);
        ActivityController<DashboardActivity> controller =
                Robolectric.buildActivity(DashboardActivity.class, shadowOf(app).getNextStartedActivity()).create();
        SearchCriteria criteria = new DashboardListHeaderView(controller.get()).regionSettings.getSettings("AU");
        criteria.country = token;
        if (place != null) {
            criteria.suburb.onNext(place.get(0));
            criteria.state.onNext(place.get(1));
            criteria.postcode.onNext(place.get(2));
        }
        DashboardActivity activity = controller.start().resume().visible().get();
        Fragment country = activity.getSupportFragmentManager().findFragmentById(R.id.dashboard_country_container);
        for (Fragment page : country.getChildFragmentManager().getFragments()) {
            if (page instanceof DashboardMapFragment) {
                header = page.getView().findViewById(R.id.map_header);
                ((MapView) page.getView().findViewById(R.id.dashboard_mapview)).getMapAsync(googleMap -> map = googleMap);
            }
        }
        return criteria;
    }

    /** Waits until the map shows these markers, in this order. */
    private void awaitMarkers(String... titles) throws Exception {
        List<String> expected = Arrays.asList(titles);
        try {
            DashboardScreen.await(() -> markerTitles().equals(expected));
        } finally {
            assertEquals(expected, markerTitles());
        }
    }

    private List<String> markerTitles() {
        return DashboardScreen.markerTitles(map);
    }

    private static void idle(long millis) {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private JSONObject row(String street, String suburb, String address, int price, int inDays) throws Exception {
        return LocalParse.auction(token, token, inDays)
                .put("streetAddress", street)
                .put("suburb_search", suburb)
                .put("address", address)
                .put("location", new JSONObject().put("__type", "GeoPoint").put("latitude", -41.29).put("longitude", 174.78))
                .put("propertyValue", price);
    }
}
