/*
 * Drives DashboardActivity against the local Parse server through the DashboardScreen, AppTour and
 * LocalParse helpers. The scenarios cover the guest drawer and back-to-exit, the AccessInfo row
 * written for each opening from splash through portal as a guest and then as an agent, and shared
 * auction links that open DetailActivity or raise a not-found toast. Much of the work finishes off
 * the main thread, so checks poll with DashboardScreen.await instead of asserting once. Every test
 * ends by logging the Parse user out.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import com.parse.ParseInstallation;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.OffsiteRefused;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivity;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivity;
import au.com.cyvetro.gavl.ui.activity.splash.SplashActivity;

/** The dashboard shell and opening a shared listing into it. */
@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        // The agent test logs in. Logging out after each test keeps the next one starting as a
        // guest.
        ParseUser.logOut();
    }

    private DashboardActivity open(String deepLink) {
        // A null deep link opens the plain dashboard. A URL makes it resolve a shared listing.
        return DashboardScreen.open(app, deepLink);
    }

    /**
     * Collects the drawer's titles in menu order, so the equality checks below pin the order as
     * well as the set.
     */
    private static List<String> menuTitles(DashboardActivity activity) {
        List<String> titles = new ArrayList<>();
        Menu menu = activity.getNavigationView().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    private static String headerName(DashboardActivity activity) {
        // Reads the first header view's text, which shows the user's name or "Guest".
        return ((TextView) activity.getNavigationView().getHeaderView(0).findViewById(R.id.nav_header_text))
                .getText().toString();
    }

    @Test
    public void guestGetsThePublicMenuLoginAndAnExitConfirmation() throws Exception {
        DashboardActivity activity = open(null);

        assertEquals("Guest", headerName(activity));
        assertEquals(Arrays.asList("Search", "Legal", "Login", "Register"), menuTitles(activity));
        assertEquals("Version 1.4.8", activity.mVersionTextView.getText().toString());

        // performIdentifierAction fires the item as a tap would. The started intent is then read
        // from the application's shadow.
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_login, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Back does not finish at once. The looper must idle before the exit prompt appears, and
        // only its snackbar action finishes the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppTour.visibleTexts(activity.getWindow().getDecorView()).contains("Are you sure you want to exit?"));
        assertFalse(activity.isFinishing());
        activity.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agentGetsListingItemsAndEachOpeningIsReportedAsAccessInfo() throws Exception {
        // From the app's start, a guest's opening and then an agent's each leave an AccessInfo row.
        List<Activity> started = AppTour.follow(app, new Intent(app, SplashActivity.class), PortalActivity.class, 20000);
        // follow returns the activities it passed through, and the last one is the portal the
        // splash leads to.
        Activity portal = started.get(started.size() - 1);
        portal.findViewById(R.id.skip_textview).performClick();
        DashboardActivity guest = (DashboardActivity) AppTour.open(AppTour.awaitNextActivity(app, portal, 20000)).get();
        // Reads the startup task's private "settings" field reflectively to get the tracker
        // holding the device id, push token and device state.
        AnalyticsTracker tracker = (AnalyticsTracker) DashboardScreen.field(guest.startupTask, "settings");
        assertFalse(tracker.instanceId.isEmpty());
        // Filtering on this device id keeps rows from other runs on the same server out of the
        // counts.
        JSONObject where = new JSONObject().put("deviceId", tracker.instanceId);
        // Exactly one row is expected here, for the guest's opening.
        DashboardScreen.await(() -> LocalParse.find("AccessInfo", where).length() == 1);

        String name = LocalParse.unique("agent");
        // A unique name keeps reruns against the same server from colliding. The user gets a
        // display name and role 1.
        String agentId = LocalParse.createUser(name, new JSONObject().put("name", "Agent " + name).put("role", 1));
        LocalParse.logIn(name);

        DashboardActivity activity = open(null);

        assertEquals("Agent " + name, headerName(activity));
        assertEquals(Arrays.asList("Search", "Shortlist", "Auctioneers", "My Listings", "Branch Listings",
                "Profile", "Legal", "Logout"), menuTitles(activity));

        // The one-slot array lets the polling lambda hand back the last rows it fetched, since a
        // captured local must be effectively final.
        final JSONArray[] rows = new JSONArray[1];
        DashboardScreen.await(() -> (rows[0] = LocalParse.find("AccessInfo", where)).length() == 2);
        List<String> users = new ArrayList<>();
        // Both rows must carry identical app and device fields. Only the user field is allowed to
        // differ.
        for (int i = 0; i < 2; i++) {
            JSONObject row = rows[0].getJSONObject(i);
            assertEquals(Arrays.asList("GAVL", "1.4.8", "production", "Android"), Arrays.asList(row.getString("app"),
                    row.getString("appInfo"), row.getString("mode"), row.getString("deviceType")));
            assertTrue(row.getString("deviceInfo"), row.getString("deviceInfo").contains("Android " + Build.VERSION.RELEASE));
            assertEquals(tracker.pushToken, row.getString("deviceToken"));
            assertEquals(ParseInstallation.getCurrentInstallation().getObjectId(),
                    row.getJSONObject("installation").getString("objectId"));
            assertEquals("Android Loc: " + tracker.locationEnabled + ", Bat: " + tracker.batteryLevel,
                    row.getString("appSettings"));
            // A row with no user is recorded as null, which marks the guest's opening.
            users.add(row.has("user") ? row.getJSONObject("user").getString("objectId") : null);
        }
        assertFalse(tracker.pushToken.isEmpty());
        // Row order is not assumed. The check only requires one guest row and one row for the
        // agent.
        assertTrue(users.toString(), users.contains(null) && users.contains(agentId));
    }

    @Test
    public void sharedLinkOpensItsListingAndAnUnknownOneSaysSo() throws Exception {
        String token = LocalParse.unique("t");
        // install returns the previous ProxySelector, which is put back after both shared-link
        // rounds.
        ProxySelector proxies = OffsiteRefused.install();
        for (String name : new String[]{"One", "Two"}) {
            // The headline and address carry the run's token, so the texts searched for on screen
            // can only come from this listing.
            String id = LocalParse.create("Auction", LocalParse.auction(token, "shared " + token, 3)
                    .put("headline", name + " " + token).put("address", name + " Shared St " + token));
            DashboardActivity activity = open("https://gavl.example/auction/" + id);
            final Intent[] next = new Intent[1];
            // Waits until the dashboard starts the detail screen and keeps that intent for
            // building it below.
            DashboardScreen.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(DetailActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(id, next[0].getStringExtra("property_id_key"));
            // a first page of the dashboard (it replaces the listing cache) lands before the detail screen
            Object statusesBefore = DashboardScreen.field(activity.analyticsTracker, "streamStatuses");
            DashboardScreen.await(() -> {
                activity.analyticsTracker.loadingSubject.a_(true);
                return DashboardScreen.field(activity.analyticsTracker, "streamStatuses") != statusesBefore;
            });
            // the detail screen fetches it off the main thread: while the fetch is held back, the
            // screen is up without it
            CountDownLatch fetch = new CountDownLatch(1);
            // Every io task runs on a new thread that first waits on the latch for up to five
            // seconds. The handler is installed only while the detail screen sets up, so its fetch
            // is the one held back.
            RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> new Thread(() -> {
                try {
                    fetch.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                task.run();
            }).start()));
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next[0]).setup().get();
            // Clearing the handler restores the default io scheduler for any later work.
            RxJavaPlugins.setIoSchedulerHandler(null);
            // Until the latch opens, the listing's headline must not be on screen.
            assertFalse(AppTour.visibleTexts(detail.getWindow().getDecorView()).contains(name + " " + token));
            fetch.countDown();
            DashboardScreen.await(() -> AppTour.visibleTexts(detail.getWindow().getDecorView()).contains(name + " " + token));
            assertFalse(detail.isFinishing());
            List<String> texts = AppTour.visibleTexts(detail.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains(name + " " + token) && texts.contains(name + " Shared St " + token));
        }
        OffsiteRefused.restore(proxies);

        // "none" plus the token names an auction that does not exist, so the dashboard reports it
        // with a toast.
        open("https://gavl.example/auction/none" + token);
        DashboardScreen.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The shared auction was not found.", ShadowToast.getTextOfLatestToast());
    }
}
