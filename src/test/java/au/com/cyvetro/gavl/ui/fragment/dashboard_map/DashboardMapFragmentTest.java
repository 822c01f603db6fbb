package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.view.DashboardListHeaderView;

/** J18: the dashboard's map tab shows one marker per listing, and a marker's info window opens the listing. */
@RunWith(RobolectricTestRunner.class)
public class DashboardMapFragmentTest {

    private final String keyword = "maptest" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    private final List<ParseObject> rows = new ArrayList<>();
    private ParseUser agent;
    private ParseObject branch;

    @Before
    public void createAuctions() throws ParseException {
        // Every auction has its branch and agent; the app maps p_branch and p_agent for each listing.
        agent = new ParseUser();
        agent.setUsername(keyword);
        agent.setPassword(keyword);
        agent.signUp();
        ParseUser.logOut();
        branch = new ParseObject("Agency");
        branch.put("branch", "Test Branch " + keyword);
        branch.save();
        rows.add(auction("1 Alpha St", -37.81, 144.96, TimeUnit.DAYS.toMillis(3)));
        rows.add(auction("2 Beta St", -37.85, 145.01, TimeUnit.HOURS.toMillis(5)));
    }

    @After
    public void deleteAuctions() throws ParseException {
        for (ParseObject row : rows) {
            row.delete();
        }
        branch.delete();
    }

    @Test
    public void markersShowTheListingsAndTheInfoWindowOpensTheDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(app, DashboardActivity.class)).create();
        // Only this test's rows: the keyword the filter screen sets (J23), in place before the first load.
        regionSettings(new DashboardListHeaderView(controller.get())).getSettings("NZ").keyword = keyword;
        DashboardActivity activity = controller.start().resume().visible().get();
        // The user picks New Zealand in the toolbar's country selector.
        ((Spinner) activity.getCountrySelector()).setSelection(1);
        DashboardMapFragment fragment = null;
        for (int i = 0; fragment == null && i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            fragment = mapFragment(activity, "NZ");
        }
        GoogleMap[] map = new GoogleMap[1];
        fragment.mMapView.getMapAsync(googleMap -> map[0] = googleMap);

        long end = System.currentTimeMillis() + 20000;
        while ((map[0] == null || map[0].getMarkers().size() < 2) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<Marker> markers = map[0].getMarkers();
        assertEquals(2, markers.size());
        Marker alpha = markers.get(0).getTitle().equals("1 Alpha St") ? markers.get(0) : markers.get(1);
        assertEquals(rows.get(0).getObjectId(), ((Listing) alpha.getTag()).address);
        assertEquals(-37.81, alpha.getPosition().latitude, 1e-9);
        assertEquals(144.96, alpha.getPosition().longitude, 1e-9);
        assertNotNull("the camera is fitted to the markers", map[0].getCameraTarget());

        map[0].clickMarker(alpha);
        List<String> window = AppTour.visibleTexts(map[0].getShownInfoWindow());
        assertTrue(window.toString(), window.contains("1 Alpha St") && window.contains("Upcoming"));

        map[0].clickInfoWindow(alpha);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(rows.get(0).getObjectId(), next.getStringExtra("property_id_key"));
    }

    private ParseObject auction(String street, double lat, double lng, long fromNow) throws ParseException {
        ParseObject row = new ParseObject("Auction");
        row.put("country", "NZ");
        row.put("headline", "Map test " + keyword);
        row.put("streetAddress", street);
        row.put("suburb_search", "Testville");
        row.put("location", new ParseGeoPoint(lat, lng));
        row.put("auctionDate", new Date(System.currentTimeMillis() + fromNow));
        row.put("propertyValue", 650000);
        row.put("p_agent", agent);
        row.put("p_branch", branch);
        row.save();
        return row;
    }

    private static DashboardMapFragment mapFragment(DashboardActivity activity, String country) {
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof DashboardMapFragment && page.isResumed()
                        && country.equals(page.getArguments().getString("country"))) {
                    return (DashboardMapFragment) page;
                }
            }
        }
        return null;
    }

    private static RegionSettings regionSettings(DashboardListHeaderView header) throws Exception {
        Field field = DashboardListHeaderView.class.getDeclaredField("regionSettings");
        field.setAccessible(true);
        return (RegionSettings) field.get(header);
    }
}
