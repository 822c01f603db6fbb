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
import com.google.android.gms.maps.model.Marker;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.listing.SearchCriteria;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.filter.FilterActivity;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapFragment;
import au.com.cyvetro.gavl.ui.view.DashboardListHeaderView;

/**
 * J23: the advanced search screen, opened from the dashboard header (New Zealand), sets every filter
 * through its own controls; Search writes them to the country's criteria and the dashboard reloads
 * with them from getAuctionListings. Clear resets them.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterFragmentTest {

    private final String token = "flttest" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    private final String word = "kw" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    private final Map<String, ParseObject> rows = new HashMap<>();
    private ParseUser agent;
    private ParseObject branch;
    private GoogleMap map;

    @Before
    public void createAuctions() throws ParseException {
        // Every auction has its branch and agent; the app maps p_branch and p_agent for each listing.
        agent = new ParseUser();
        agent.setUsername(token);
        agent.setPassword(token);
        agent.signUp();
        ParseUser.logOut();
        branch = new ParseObject("Agency");
        branch.put("branch", "Test Branch " + token);
        branch.save();
        auction("match", "House", 650000, 3, 450, word, null);
        auction("apartment", "Apartment", 650000, 3, 450, word, null);
        auction("dear", "House", 1200000, 3, 450, word, null);
        auction("other words", "House", 650000, 3, 450, "", null);
        auction("small", "House", 650000, 1, 450, word, null);
        auction("little land", "House", 650000, 3, 100, word, null);
        auction("sold", "House", 650000, 3, 450, word, "Sold");
    }

    @After
    public void deleteAuctions() throws ParseException {
        for (ParseObject row : rows.values()) {
            row.delete();
        }
        branch.delete();
    }

    @Test
    public void searchAppliesEveryFilterAndClearResetsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DashboardActivity dashboard = openDashboard(app);
        assertEquals(new HashSet<>(Arrays.asList("match", "apartment", "dear", "other words", "small", "little land")),
                awaitMarkers(6));

        mapTab(dashboard).getView().findViewById(R.id.dashboard_search_filter).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NZ", next.getStringExtra("country_key"));
        ActivityController<FilterActivity> controller = Robolectric.buildActivity(FilterActivity.class, next).setup();
        FilterActivity screen = controller.get();
        FilterFragment filter = (FilterFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        filter.mPropertyTypeBlock.performClick();
        tapAndApply(R.id.dialog_filter_property_type_house, R.id.dialog_filter_property_type_apply);
        filter.mAuctionStatusBlock.performClick();
        tapAndApply(R.id.dialog_filter_auction_status_sold, R.id.dialog_filter_auction_status_apply);
        filter.mPriceBlock.performClick();
        pickRange("$500,000", "$1,000,000");
        filter.mLandsizeBlock.performClick();
        pickRange("300 sqm", "Any");
        filter.mBedroomButtons.get(3).performClick();
        filter.mSurrounding.performClick();
        filter.mKeywordEdit.setText(word);
        idle(200);
        assertEquals("House", filter.mPropertyTypeText.getText().toString());
        assertEquals("$500,000 to $1,000,000", filter.mPriceText.getText().toString());
        assertEquals("300 sqm to Any", filter.mLandsizeText.getText().toString());

        screen.getToolbarAction().performClick();
        assertTrue(screen.isFinishing());
        SearchCriteria criteria = filter.viewModel.listing;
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
        assertEquals(new HashSet<>(Arrays.asList("match", "sold")), awaitMarkers(2));

        // Clear, then Search: every filter is back to its default; the country stays.
        screen = Robolectric.buildActivity(FilterActivity.class, next).setup().get();
        filter = (FilterFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        filter.mClearButton.performClick();
        idle(200);
        assertEquals(screen.getString(R.string.filter_dialog_property_type_select), filter.mPropertyTypeText.getText().toString());
        assertEquals("Any to Any", filter.mPriceText.getText().toString());
        screen.getToolbarAction().performClick();
        assertEquals(defaultQuery(), filter.viewModel.listing.toQueryMap());
    }

    private static Map<String, Object> defaultQuery() {
        Map<String, Object> query = new HashMap<>();
        query.put("showLiveAuctions", true);
        query.put("showWithin24hrs", true);
        query.put("showGreaterThan24hrs", true);
        query.put("country", "NZ");
        return query;
    }

    /** Opens the dashboard with this test's rows alone in New Zealand's criteria and picks New Zealand. */
    private DashboardActivity openDashboard(Application app) throws Exception {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(app, DashboardActivity.class)).create();
        Field field = DashboardListHeaderView.class.getDeclaredField("regionSettings");
        field.setAccessible(true);
        ((RegionSettings) field.get(new DashboardListHeaderView(controller.get()))).getSettings("NZ").keyword = token;
        DashboardActivity dashboard = controller.start().resume().visible().get();
        ((Spinner) dashboard.getCountrySelector()).setSelection(1);
        for (int i = 0; map == null && i < 100; i++) {
            idle(100);
            Fragment tab = mapTab(dashboard);
            if (tab != null) {
                ((MapView) tab.getView().findViewById(R.id.dashboard_mapview)).getMapAsync(googleMap -> map = googleMap);
            }
        }
        return dashboard;
    }

    private static Fragment mapTab(DashboardActivity dashboard) {
        for (Fragment tab : dashboard.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof DashboardMapFragment && page.isResumed()
                        && "NZ".equals(page.getArguments().getString("country"))) {
                    return page;
                }
            }
        }
        return null;
    }

    private Set<String> awaitMarkers(int count) {
        long end = System.currentTimeMillis() + 20000;
        while (map.getMarkers().size() != count && System.currentTimeMillis() < end) {
            idle(100);
        }
        Set<String> titles = new HashSet<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    private static void tapAndApply(int option, int apply) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(option).performClick();
        dialog.findViewById(apply).performClick();
        idle(100);
    }

    private static void pickRange(String min, String max) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle(100);
        select((Spinner) dialog.findViewById(R.id.dialog_filter_min_spinner), min);
        select((Spinner) dialog.findViewById(R.id.dialog_filter_max_spinner), max);
        dialog.findViewById(R.id.dialog_filter_range_apply).performClick();
        idle(100);
    }

    private static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (label.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                idle(200);
                return;
            }
        }
        throw new AssertionError("no " + label + " to pick");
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

    private void auction(String street, String type, int price, int bedrooms, int landSize, String words, String status)
            throws ParseException {
        ParseObject row = new ParseObject("Auction");
        row.put("country", "NZ");
        row.put("headline", "Filter test " + token + " " + words);
        row.put("streetAddress", street);
        row.put("suburb_search", "Kelburn");
        row.put("location", new ParseGeoPoint(-41.29, 174.76));
        row.put("auctionDate", new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3)));
        row.put("propertyType", type);
        row.put("propertyValue", price);
        row.put("bedrooms", bedrooms);
        row.put("landSize", landSize);
        if (status != null) {
            row.put("auctionStatus", status);
        }
        row.put("p_agent", agent);
        row.put("p_branch", branch);
        row.save();
        rows.put(street, row);
    }
}
