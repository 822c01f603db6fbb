/*
 * Registers a push channel by broadcast, signs up a Parse user and opens the dashboard from the
 * intent Navigator records. It waits for the server's installation row for that channel to gain
 * the user. The test then logs out through the drawer and its confirmation dialog, and polls the
 * server until the old session token is refused and the installation loses its user. The server is
 * queried directly over REST instead of through the Parse SDK.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.ibm.mce.sdk.registration.DeliveryChannel;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.UUID;

import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivity;
import au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

/**
 * Logging out from the dashboard's drawer: the Parse session ends, on the device and on the
 * local server, and the portal opens. Before it, the push SDK's registration: its ids reach the
 * Parse installation, linked to the user by the dashboard, and the logout unlinks it.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardLogoutTest {

    @Before
    public void setUp() {
        // Each test starts with no current Parse user left by another test.
        ParseUser.logOut();
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToThePortal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A random channel id lets installation() find only this run's row.
        String channel = UUID.randomUUID().toString();
        // setPackage limits the broadcast to this app's receivers. The idle that follows delivers
        // it.
        app.sendBroadcast(new Intent(DeliveryChannel.ACTION_REGISTERED).setPackage(app.getPackageName())
                .putExtra(DeliveryChannel.EXTRA_CHANNEL_ID, channel).putExtra(DeliveryChannel.EXTRA_USER_ID, "mce-user"));
        shadowOf(Looper.getMainLooper()).idle();
        String email = "logout-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        ParseUser user = new ParseUser();
        user.setUsername(email);
        user.setEmail(email);
        user.setPassword("Secret123");
        user.signUp();
        // The token is captured now because getCurrentUser() is null after logout.
        String session = ParseUser.getCurrentUser().getSessionToken();
        new Navigator().openDashboard(app);
        // Building from the intent Navigator started gives the dashboard the same extras the app
        // would pass.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The installation is linked to the user asynchronously, so the test polls until the
        // "user" pointer appears.
        DashboardScreen.await(() -> installation(channel).has("user"));
        JSONObject installation = installation(channel);
        assertEquals("mce-user", installation.getString("userId"));
        assertEquals(user.getObjectId(), installation.getJSONObject("user").getString("objectId"));

        // The logout item only opens a confirmation dialog. Its positive button does the logout
        // once the looper idles.
        dashboard.mNavigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ParseUser.getCurrentUser());
        assertTrue(dashboard.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PortalActivity.class.getName(), next.getComponent().getClassName());
        // Session revocation reaches the server asynchronously. Each round advances the main
        // looper 100 ms and sleeps 50 ms of real time, for up to 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (sessionStatus(session) == 200 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("the server no longer knows the session", 400, sessionStatus(session));
        // An absent row also passes, because installation() then returns an empty object without
        // "user".
        DashboardScreen.await(() -> !installation(channel).has("user"));
    }

    /** The local server's installation row with the channel id (empty when there is none). */
    private static JSONObject installation(String channel) throws Exception {
        // The where clause is URL-encoded JSON matching on channelId, and only the first result is
        // used.
        JSONArray rows = LiveAuctionFixture.rest("GET", "/classes/_Installation?where="
                + URLEncoder.encode("{\"channelId\":\"" + channel + "\"}", "UTF-8"), null, null).getJSONArray("results");
        return rows.length() == 0 ? new JSONObject() : rows.getJSONObject(0);
    }

    /** HTTP status of the server's users/me for a session token. */
    private static int sessionStatus(String session) throws Exception {
        // A raw request sidesteps the SDK's cached user, so it reflects only what the server knows
        // about the token.
        HttpURLConnection me = (HttpURLConnection) new URL(Constants.PARSE_SERVER_URL + "/users/me").openConnection();
        me.setRequestProperty("X-Parse-Application-Id", Constants.PARSE_APPLICATION_ID);
        me.setRequestProperty("X-Parse-Client-Key", Constants.PARSE_CLIENT_KEY);
        me.setRequestProperty("X-Parse-Session-Token", session);
        try {
            // getResponseCode returns 4xx statuses without throwing. The finally block releases
            // the connection either way.
            return me.getResponseCode();
        } finally {
            me.disconnect();
        }
    }
}
