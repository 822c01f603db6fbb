/*
 * Robolectric test of the advanced search screen against the local Parse server. Before each test
 * seven auctions are saved, all at the same point and tagged with this test's token. Six of them
 * each break exactly one filter, and one is marked sold. The test opens the dashboard with the
 * token as the country code and waits for the map's markers. It then opens the filter screen from
 * the header, sets every control through its dialogs, taps Search and checks both the criteria map
 * and the markers that come back. A second run of the filter screen clears everything and expects
 * the defaults and the original six markers again.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Spinner;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.listing.SearchCriteria;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.filter.FilterActivity;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapFragment;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.DashboardListHeaderView;

/**
 * The advanced search screen, opened from the dashboard header, sets every filter
 * through its own controls; Search writes them to the country's criteria and the dashboard reloads
 * with them from getAuctionListings. Clear resets them.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterFragmentTest {

    /**
     * Used as the country code in both the saved rows and the criteria, so only this test's
     * auctions match its queries.
     */
    private final String token = LocalParse.unique("filter");
    private final String word = LocalParse.unique("word");
    /**
     * Set from the MapView's async callback in openDashboard and read by markerTitles.
     */
    private GoogleMap map;

    @Before
    public void createAuctions() throws Exception {
        // "match" passes every filter the test later sets; each row below changes one field of it.
        auction("match", "House", 650000, 3, 450, word, null);
        auction("apartment", "Apartment", 650000, 3, 450, word, null);
        auction("dear", "House", 1200000, 3, 450, word, null);
        auction("other words", "House", 650000, 3, 450, "", null);
        auction("small", "House", 650000, 1, 450, word, null);
        auction("little land", "House", 650000, 3, 100, word, null);
        // Only the sold row carries a status, so the first load, which does not ask for sold
        // auctions, leaves it off the map.
        auction("sold", "House", 650000, 3, 450, word, "Sold");
    }

    @Test
    public void searchAppliesEveryFilterAndClearResetsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = openDashboard(app);
        // Six markers: everything except "sold", because the default criteria do not include sold
        // auctions.
        awaitMarkers("match", "apartment", "dear", "other words", "small", "little land");

        mapTab(dashboard).getView().findViewById(R.id.dashboard_search_filter).performClick();
        // Robolectric records the started intent but does not launch it, so the test builds
        // FilterActivity from that intent itself.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AU", next.getStringExtra("country_key"));
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class, next).setup().get();
        FilterFragment filter = (FilterFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // Each block click opens a dialog, and the helpers below act on ShadowDialog's latest
        // dialog, so every click must come straight before its helper.
        filter.mPropertyTypeBlock.performClick();
        tapAndApply(R.id.dialog_filter_property_type_house, R.id.dialog_filter_property_type_apply);
        filter.mAuctionStatusBlock.performClick();
        tapAndApply(R.id.dialog_filter_auction_status_sold, R.id.dialog_filter_auction_status_apply);
        filter.mPriceBlock.performClick();
        pickRange("$500,000", "$1,000,000");
        filter.mLandsizeBlock.performClick();
        // "Any" as the maximum leaves maxLandSize out of the expected query, while minLandSize
        // becomes 300.
        pickRange("300 sqm", "Any");
        // The button at index 3 is expected to give noOfBedrooms 3 below.
        filter.mBedroomButtons.get(3).performClick();
        filter.mSurrounding.performClick();
        filter.mKeywordEdit.setText(word);
        // Runs the main looper for 200 ms so posted UI updates reach the summary text views before
        // they are read.
        idle(200);
        assertEquals("House", filter.mPropertyTypeText.getText().toString());
        assertEquals("$500,000 to $1,000,000", filter.mPriceText.getText().toString());
        assertEquals("300 sqm to Any", filter.mLandsizeText.getText().toString());

        screen.getToolbarAction().performClick();
        assertTrue(screen.isFinishing());
        // The criteria are read from the fragment's view model after Search, which is what the
        // dashboard reloads with.
        SearchCriteria criteria = filter.viewModel.criteria;
        Map<String, Object> expected = defaultQuery();
        expected.put("showSoldAuctions", true);
        expected.put("propertyTypes", Collections.singletonList("House"));
        expected.put("minPriceRange", 500000);
        expected.put("maxPriceRange", 1000000);
        expected.put("noOfBedrooms", 3);
        expected.put("minLandSize", 300);
        expected.put("includeSurroundingSuburbs", true);
        expected.put("keyword", word);
        assertEquals(expected, criteria.toQueryMap());
        // Only "match" and "sold" remain: "apartment" fails the type, "dear" is above $1,000,000,
        // "other words" lacks the keyword, "small" has one bedroom and "little land" has 100 sqm
        // against a 300 minimum.
        awaitMarkers("match", "sold");

        // Clear, then Search: every filter is back to its default; the country stays.
        screen = Robolectric.buildActivity(FilterActivity.class, next).setup().get();
        // A fresh FilterActivity from the same intent, so the clear is tested starting from the
        // criteria the first search saved.
        filter = (FilterFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        filter.mClearButton.performClick();
        idle(200);
        // After Clear the property type summary falls back to the prompt string, not to an empty
        // text.
        assertEquals(screen.getString(R.string.filter_dialog_property_type_select), filter.mPropertyTypeText.getText().toString());
        assertEquals("Any to Any", filter.mPriceText.getText().toString());
        screen.getToolbarAction().performClick();
        assertEquals(defaultQuery(), filter.viewModel.criteria.toQueryMap());
        awaitMarkers("match", "apartment", "dear", "other words", "small", "little land");
    }

    /**
     * The defaults: live auctions in both time windows, no sold ones, and this test's token as the
     * country.
     */
    private Map<String, Object> defaultQuery() {
        Map<String, Object> query = new HashMap<>();
        query.put("showLiveAuctions", true);
        query.put("showWithin24hrs", true);
        query.put("showGreaterThan24hrs", true);
        query.put("country", token);
        return query;
    }

    /**
     * Opens the dashboard as the Navigator does, with this test's token as the country code the
     * criteria send (the rows it saved carry it), and finds its map.
     */
    private DashboardActivity openDashboard(Application app) throws Exception {
        new Navigator().openDashboard(app);
        ActivityController<DashboardActivity> controller =
                Robolectric.buildActivity(DashboardActivity.class, shadowOf(app).getNextStartedActivity()).create();
        // Reads the private regionSettings field from a new header view and changes the AU entry's
        // country before the activity is started and resumed.
        RegionSettings regions = (RegionSettings) DashboardScreen.field(new DashboardListHeaderView(controller.get()),
                "regionSettings");
        regions.getSettings("AU").country = token;
        DashboardActivity dashboard = controller.start().resume().visible().get();
        ((MapView) mapTab(dashboard).getView().findViewById(R.id.dashboard_mapview)).getMapAsync(googleMap -> map = googleMap);
        return dashboard;
    }

    /**
     * The map tab is one of the child fragments of the country container; AssertionError is thrown
     * if none of them is a DashboardMapFragment.
     */
    private static Fragment mapTab(DashboardActivity dashboard) {
        Fragment country = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_country_container);
        for (Fragment page : country.getChildFragmentManager().getFragments()) {
            if (page instanceof DashboardMapFragment) {
                return page;
            }
        }
        throw new AssertionError("no map tab");
    }

    /** Waits until the map shows markers for exactly these rows. */
    private void awaitMarkers(String... streets) throws Exception {
        Set<String> expected = new HashSet<>(Arrays.asList(streets));
        try {
            // Titles are compared as sets, so marker order and repeated titles do not matter.
            DashboardScreen.await(() -> markerTitles().equals(expected));
        } finally {
            // The finally block asserts after a timeout too, so a failure shows the expected and
            // actual titles.
            assertEquals(expected, markerTitles());
        }
    }

    private Set<String> markerTitles() {
        return new HashSet<>(DashboardScreen.markerTitles(map));
    }

    /**
     * Picks one option in the latest dialog, taps its apply button, and then lets the UI settle
     * for 100 ms.
     */
    private static void tapAndApply(int option, int apply) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        dialog.findViewById(apply).performClick();
        idle(100);
    }

    private static void pickRange(String min, String max) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lets the range dialog settle before its spinners are searched by label.
        idle(100);
        select((Spinner) dialog.findViewById(R.id.dialog_filter_min_spinner), min);
        select((Spinner) dialog.findViewById(R.id.dialog_filter_max_spinner), max);
        dialog.findViewById(R.id.dialog_filter_range_apply).performClick();
        idle(100);
    }

    private static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Labels must match the adapter items exactly, for example "$500,000", not 500000.
            if (label.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                idle(200);
                return;
            }
        }
        // A missing label fails the test rather than leaving the spinner where it was.
        throw new AssertionError("no " + label + " to pick");
    }

    /**
     * Steps in units of 100 ms: for each step the main looper clock moves 80 ms and the thread
     * really sleeps 20 ms, so work on other threads can progress. idle(200) runs two steps, and
     * idle(150) also runs two.
     */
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

    private void auction(String street, String type, int price, int bedrooms, int landSize, String words, String status)
            throws Exception {
        // The keyword text is the token, a space and the words; for "other words" that is the
        // token with a trailing space and no keyword.
        JSONObject row = LocalParse.auction(token, token + " " + words, 3)
                .put("streetAddress", street)
                .put("location", new JSONObject().put("__type", "GeoPoint").put("latitude", -41.29).put("longitude", 174.76))
                .put("propertyType", type)
                .put("propertyValue", price)
                .put("bedrooms", bedrooms)
                .put("landSize", landSize);
        // Only a non-null status is written, so the other rows have no auctionStatus field at all.
        if (status != null) {
            row.put("auctionStatus", status);
        }
        LocalParse.create("Auction", row);
    }
}
