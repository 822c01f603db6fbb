package au.com.cyvetro.gavl.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.SearchCriteria;
import au.com.cyvetro.gavl.listing.SortSelection;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapFragment;

/**
 * The dashboard header over the map tab (New Zealand): J20 search by suburb and J21 sort. Each reload
 * goes through getAuctionListings on the local server; the map's markers show what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardListHeaderViewTest {

    private final String keyword = "hdrtest" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    private final List<ParseObject> rows = new ArrayList<>();
    private ParseObject branch;
    private DashboardActivity activity;
    private DashboardListHeaderView header;
    private GoogleMap map;

    @Before
    public void createAuctions() throws ParseException {
        // Every auction has its branch and agent; the app maps p_branch and p_agent for each listing.
        ParseUser agent = new ParseUser();
        agent.setUsername(keyword);
        agent.setPassword(keyword);
        agent.signUp();
        ParseUser.logOut();
        branch = new ParseObject("Agency");
        branch.put("branch", "Test Branch " + keyword);
        branch.save();
        rows.add(auction(agent, "1 Alpha St", "Alphaville", "1 Alpha St, Alphaville WGN 6011", 300000, 3));
        rows.add(auction(agent, "2 Beta St", "Betaville", "2 Beta St, Betaville AUK 1010", 900000, 4));
    }

    @After
    public void deleteAuctions() throws ParseException {
        for (ParseObject row : rows) {
            row.delete();
        }
        branch.delete();
    }

    @Test
    public void suburbSearchFindsNoPlacesAndClearingTheChosenPlaceReloadsEverySuburb() throws Exception {
        // The place a picked suggestion resolves to is in the criteria when the dashboard opens.
        SearchCriteria criteria = openDashboard(Arrays.asList("Alphaville", "WGN", "6011"));
        assertEquals(Collections.singletonList("1 Alpha St"), awaitMarkerTitles(1));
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
        assertEquals(Arrays.asList("1 Alpha St", "2 Beta St"), awaitMarkerTitles(2));
        assertEquals(View.GONE, header.mClearButton.getVisibility());
    }

    @Test
    public void sortDialogOrdersTheListingsByPrice() throws Exception {
        openDashboard(null);
        // The default order, live first then the earliest auction.
        assertEquals(Arrays.asList("1 Alpha St", "2 Beta St"), awaitMarkerTitles(2));

        header.mSortView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SortSelection.SortOrder.EarliestAuction.ordinal(), dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        SortSelection.SortOrder order = header.agencySettings.getSettings("NZ").sortOrder;
        assertEquals(SortSelection.SortOrder.PriceHigh2Low, order);
        assertEquals(Collections.singletonMap("sortByPriceHighestFirst", true), order.toQueryParams());
        List<String> sorted = Arrays.asList("2 Beta St", "1 Alpha St");
        long end = System.currentTimeMillis() + 20000;
        while (!markerTitles().equals(sorted) && System.currentTimeMillis() < end) {
            idle(100);
        }
        assertEquals(sorted, markerTitles());
    }

    /**
     * Opens the dashboard with this test's keyword (and the given place) in New Zealand's criteria,
     * picks New Zealand and waits for its map tab.
     */
    private SearchCriteria openDashboard(List<String> place) {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).create();
        SearchCriteria criteria = new DashboardListHeaderView(controller.get()).regionSettings.getSettings("NZ");
        criteria.keyword = keyword;
        if (place != null) {
            criteria.suburb.onNext(place.get(0));
            criteria.state.onNext(place.get(1));
            criteria.postcode.onNext(place.get(2));
        }
        activity = controller.start().resume().visible().get();
        ((Spinner) activity.getCountrySelector()).setSelection(1);
        for (int i = 0; map == null && i < 100; i++) {
            idle(100);
            Fragment tab = mapTab();
            if (tab != null) {
                header = tab.getView().findViewById(R.id.map_header);
                ((MapView) tab.getView().findViewById(R.id.dashboard_mapview)).getMapAsync(googleMap -> map = googleMap);
            }
        }
        return criteria;
    }

    private Fragment mapTab() {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof DashboardMapFragment && page.isResumed()
                        && "NZ".equals(page.getArguments().getString("country"))) {
                    return page;
                }
            }
        }
        return null;
    }

    private List<String> awaitMarkerTitles(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (markerTitles().size() != count && System.currentTimeMillis() < end) {
            idle(100);
        }
        return markerTitles();
    }

    private List<String> markerTitles() {
        List<String> titles = new ArrayList<>();
        if (map != null) {
            for (Marker marker : map.getMarkers()) {
                titles.add(marker.getTitle());
            }
        }
        return titles;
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

    private ParseObject auction(ParseUser agent, String street, String suburb, String address, int price, int days)
            throws ParseException {
        ParseObject row = new ParseObject("Auction");
        row.put("country", "NZ");
        row.put("headline", "Header test " + keyword);
        row.put("streetAddress", street);
        row.put("suburb_search", suburb);
        row.put("address", address);
        row.put("location", new com.parse.ParseGeoPoint(-41.29, 174.78));
        row.put("auctionDate", new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days)));
        row.put("propertyValue", price);
        row.put("p_agent", agent);
        row.put("p_branch", branch);
        row.save();
        return row;
    }
}
