/*
 * Tests that the dashboard's map tab draws the rows of its first page as markers, fits the camera
 * to them, and that a marker's info window opens the detail screen. The test saves two rows whose
 * country code is its own token, starts the dashboard from the intent Navigator builds, and sets
 * the AU region's country to that token between create and start so the first load asks only for
 * these rows. row builds each auction with a street, a GeoPoint location and a value, and mapTab
 * finds the map page among the country fragment's child fragments.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.DashboardListHeaderView;

/** The dashboard's map tab shows one marker per listing, and a marker's info window opens the listing. */
@RunWith(RobolectricTestRunner.class)
public class DashboardMapFragmentTest {

    @Test
    public void firstPageShowsAsMarkersAndTheInfoWindowOpensTheDetail() throws Exception {
        String token = LocalParse.unique("map");
        // Alpha is three days ahead and Beta a fifth of a day ahead; both fall on the first page.
        String alpha = LocalParse.create("Auction", row(token, "1 Alpha St", -37.81, 144.96, 3));
        LocalParse.create("Auction", row(token, "2 Beta St", -37.85, 145.01, 0.2));

        Application app = RuntimeEnvironment.getApplication();
        new Navigator().openDashboard(app);
        // The activity is only created here, so the region settings can be changed before start
        // triggers the first load.
        ActivityController<DashboardActivity> controller =
                Robolectric.buildActivity(DashboardActivity.class, shadowOf(app).getNextStartedActivity()).create();
        // The rows this test saved carry its token as their country code: the criteria send it from the first load.
        RegionSettings regions = (RegionSettings) DashboardScreen.field(new DashboardListHeaderView(controller.get()),
                "regionSettings");
        // The region settings are reached through a header view's private field built on this
        // activity; setting the AU country to the token keeps rows of other tests off the map.
        regions.getSettings("AU").country = token;
        DashboardMapFragment fragment = mapTab(controller.start().resume().visible().get());
        // A one-element array lets the callback lambda store the map it receives.
        GoogleMap[] map = new GoogleMap[1];
        fragment.mMapView.getMapAsync(googleMap -> map[0] = googleMap);

        // The first page the dashboard loads is drawn once the map is ready.
        DashboardScreen.await(() -> map[0] != null && map[0].getMarkers().size() == 2);
        List<Marker> markers = map[0].getMarkers();
        // Marker order is not relied on; the marker for 1 Alpha St is picked by its title.
        Marker marker = markers.get(0).getTitle().equals("1 Alpha St") ? markers.get(0) : markers.get(1);
        assertEquals(alpha, ((Listing) marker.getTag()).objectId);
        assertEquals(-37.81, marker.getPosition().latitude, 1e-9);
        assertEquals(144.96, marker.getPosition().longitude, 1e-9);
        assertNotNull("the camera is fitted to the markers", map[0].getCameraTarget());

        // Clicking the marker shows its info window, whose texts hold the street and the status
        // label Upcoming.
        map[0].clickMarker(marker);
        List<String> window = AppTour.visibleTexts(map[0].getShownInfoWindow());
        assertTrue(window.toString(), window.contains("1 Alpha St") && window.contains("Upcoming"));

        // The info window click starts DetailActivity with the listing's objectId in the
        // property_id_key extra.
        map[0].clickInfoWindow(marker);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(alpha, next.getStringExtra("property_id_key"));
    }

    private static JSONObject row(String token, String street, double lat, double lng, double inDays) throws Exception {
        return LocalParse.auction(token, token, inDays)
                .put("streetAddress", street)
                .put("location", new JSONObject().put("__type", "GeoPoint").put("latitude", lat).put("longitude", lng))
                .put("propertyValue", 650000);
    }

    /**
     * The map page is a child of the country fragment; the test fails when none is present.
     */
    private static DashboardMapFragment mapTab(DashboardActivity activity) {
        Fragment country = activity.getSupportFragmentManager().findFragmentById(R.id.dashboard_country_container);
        for (Fragment page : country.getChildFragmentManager().getFragments()) {
            if (page instanceof DashboardMapFragment) {
                return (DashboardMapFragment) page;
            }
        }
        throw new AssertionError("no map tab");
    }
}
