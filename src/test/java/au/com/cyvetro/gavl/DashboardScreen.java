package au.com.cyvetro.gavl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

/** Small steps shared by the dashboard tests: open it as the Navigator does, wait, search by keyword. */
public final class DashboardScreen {

    private DashboardScreen() {
    }

    /** Opens the dashboard with the intent the app's Navigator sends (with a deep link when one is given). */
    public static DashboardActivity open(Application app, String deepLink) {
        if (deepLink == null) {
            new Navigator().openDashboard(app);
        } else {
            new Navigator().openDashboardDeepLink(app, deepLink);
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /** Runs the main looper (and lets background work run) until the condition holds, 20 s at most. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The titles of the map's markers, in the order they were added (none before the map is ready). */
    public static List<String> markerTitles(GoogleMap map) {
        List<String> titles = new ArrayList<>();
        if (map != null) {
            for (Marker marker : map.getMarkers()) {
                titles.add(marker.getTitle());
            }
        }
        return titles;
    }

    /** Reads a field the test can't reach by name (the app keeps its graph's singletons in such fields). */
    public static Object field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Narrows the country's search to the rows a test owns, then asks the dashboard to reload as the filter
     * screen's Search does (the list reloads when loadingSubject turns true), until {@code shown} holds. The
     * rows carry {@code token} as their country code and in their description: the country's criteria send
     * it as the country and the keyword, so rows other tests save in the shared database stay out. The list
     * ignores a reload while its opening load runs, so the request is repeated until it is taken.
     */
    public static void searchOwnRows(StreamDashboard dashboard, String country, String token, Callable<Boolean> shown)
            throws Exception {
        RegionSettings regions = (RegionSettings) field(field(dashboard, "streamApi"), "regionSettings");
        regions.getSettings(country).country = token;
        regions.getSettings(country).keyword = token;
        long end = System.currentTimeMillis() + 20000;
        while (!shown.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            dashboard.loadingSubject.a_(true);
            for (int i = 0; i < 10 && !shown.call(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        }
    }
}
