/*
 * Runs SplashActivity from a launch intent under Robolectric and checks what start-up does. The
 * checks cover the device facts it records, logging out a session not remembered, the update check
 * and download, and the dialogs shown when the device is offline or storage permission is refused.
 * start() builds the activity. awaitNextActivity pumps the main looper and answers any permission
 * request with a denial until the splash starts an activity with a component. When a test needs an
 * update answer, serve() starts a local HTTP server on the port and path of
 * Constants.UPDATE_JSON_URL, and tearDown stops it so the next test can bind the same port.
 * HostGeocoder replaces the platform geocoder only in the test that names it in @Config.
 */
package au.com.cyvetro.gavl.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.parse.ParseUser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivity;

/**
 * Start-up and the self-hosted update check this build takes, from the launcher's
 * SplashActivity. The update JSON is looked for at Constants.UPDATE_JSON_URL, a local port; a
 * test that needs an answer serves it there.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;
    /**
     * Stays null unless a test calls serve(); tearDown checks for that.
     */
    private HttpServer server;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ParseUser.logOut();
    }

    @After
    public void tearDown() {
        if (server != null) {
            // A delay of zero stops the server at once and frees the port for the next test.
            server.stop(0);
        }
    }

    /** The host's geocoder: knows Sydney, in Australia. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address sydney = new Address(Locale.US);
            sydney.setCountryCode("AU");
            // Latitude is negative in the south, so adding 33.87 centres the check on Sydney; the
            // fix at -33.87,151.21 gives differences of 0, under 0.5, and returns the AU address.
            boolean near = Math.abs(latitude + 33.87) < 0.5 && Math.abs(longitude - 151.21) < 0.5;
            return near ? Collections.singletonList(sydney) : Collections.<Address>emptyList();
        }
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void startUpRecordsTheDeviceAndWhereItIsAndEndsASessionNotRemembered() throws Exception {
        // Write access lets start-up continue; coarse location lets the splash read the last known
        // fix set below.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION");
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(-33.87);
        fix.setLongitude(151.21);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and holds a last known fix, so the splash can read coordinates
        // without waiting for an update.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // The capacity of 87 is expected back as the string "87" in deviceInfo.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 87);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        // A session from an earlier run whose user did not tick "remember me" (the flag is unset).
        signUp();

        SplashActivity splash = start();
        assertStarted(PortalActivity.class, awaitNextActivity(splash, 20000));

        assertEquals("87", splash.deviceInfo.batteryLevel);
        assertEquals("192.168.1.23", splash.deviceInfo.localIp);
        // Coordinates are kept as "latitude,longitude" text, and the country code comes from
        // HostGeocoder.
        assertEquals("-33.87,151.21", splash.deviceInfo.coordinates);
        assertEquals("AU", splash.deviceInfo.countryCode);
        assertEquals("Yes", splash.deviceInfo.locationEnabled);
        // The session made by signUp has no "remember me" flag, so start-up must end it.
        assertNull("logged out at start", ParseUser.getCurrentUser());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUnreadableUpdateJsonLetsStartUpGoOn() throws Exception {
        // Malformed JSON at the update address must not stop start-up.
        serve("{ not json");
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");

        SplashActivity splash = start();

        assertStarted(PortalActivity.class, awaitNextActivity(splash, 20000));
        // Zero download requests shows that the bad answer led to no download.
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void aNewerVersionIsDownloadedAnUnsignedDownloadDroppedAndASignedOneInstalled() throws Exception {
        // The package is served from the same local port, so no outside host is reached.
        String apk = "http://localhost:" + updatePort() + "/gavl-9.9.apk";
        serve("{\"latestVersion\": \"9.9\", \"latestVersionCode\": 99, \"releaseNotes\": [\"Faster\"],"
                + " \"url\": \"" + apk + "\"}");
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

        SplashActivity splash = start();
        // Polls for up to 20 seconds until the update download is queued.
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(downloads).getRequestCount() == 0 && System.currentTimeMillis() < end) {
            idle();
        }

        assertEquals("Update available, please wait....", ShadowToast.getTextOfLatestToast());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertNotNull("the update is downloaded", request);
        assertEquals(apk, shadowOf(request).getUri().toString());
        // The download goes to a file named ACME.apk, whatever the URL's file name is.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/ACME.apk"));
        // A null result within 2 seconds shows the splash holds start-up until the download ends.
        assertNull("start-up waits for the download", awaitNextActivity(splash, 2000));

        // The download ends with no package signed like this app: it is dropped and start-up goes on.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        assertStarted(PortalActivity.class, awaitNextActivity(splash, 20000));
        assertTrue(splash.isFinishing());

        // Next start, the download is this app signed like the installed one: the installer opens it
        // through the app's FileProvider and the splash closes.
        Signature signature = new Signature(new byte[]{1, 2, 3});
        // Gives the installed package a signature so that the download's signature can match it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
        PackageInfo download = new PackageInfo();
        download.packageName = app.getPackageName();
        download.signatures = new Signature[]{signature};
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // as on a device, the public Download folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().toPath());
        File file = new File(folder, "ACME.apk");
        // Registers the archive info at the exact path the splash downloads to, so reading that
        // file yields the matching package.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(file.getAbsolutePath(), download);
        SplashActivity next = start();
        // Waits for the second request, bounded by the deadline set before the first wait.
        while (shadowOf(downloads).getRequestCount() == 1 && System.currentTimeMillis() < end) {
            idle();
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Lets the download-complete receiver run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The install intent is read from the second activity's own record of started activities.
        Intent install = shadowOf(next).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is shared through a content URI with the package name plus ".provider" as
        // authority, not as a file URI.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", file), install.getData());
        assertEquals("content", install.getData().getScheme());
        assertTrue(next.isFinishing());
    }

    @Test
    public void offlineOrWithoutStorageTheSplashShowsWhyAndCloses() throws Exception {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Only create runs, because the offline dialog is expected before the later lifecycle
        // steps.
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).create().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.general_error_message), shadowOf(dialog).getMessage().toString());
        // Clicking the dialog's positive button is expected to finish the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(offline.isFinishing());

        // Sets Wi-Fi as the active network again, so the second splash gets past the connectivity
        // check.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI));
        SplashActivity denied = Robolectric.buildActivity(SplashActivity.class).create().get();
        // -1 is PackageManager.PERMISSION_DENIED, so this is the user refusing storage access.
        denied.onRequestPermissionsResult(35, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{-1});
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please grant permission to write external spaces.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(denied.isFinishing());
    }

    private SplashActivity start() {
        // Starts from the package's launch intent so that its action and category stay, then
        // points it at SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch.setClassName(app, SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    private static void signUp() throws Exception {
        // A random part keeps each run's account distinct on the shared server.
        String email = "splash-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        ParseUser user = new ParseUser();
        user.setUsername(email);
        user.setEmail(email);
        user.setPassword("Secret123");
        // signUp leaves the new user as current, which the assertion confirms.
        user.signUp();
        assertNotNull(ParseUser.getCurrentUser());
    }

    private static int updatePort() throws Exception {
        URL url = new URL(Constants.UPDATE_JSON_URL);
        // getPort returns -1 when the URL names no port, so the scheme's default is used, for
        // example 80 for http.
        return url.getPort() < 0 ? url.getDefaultPort() : url.getPort();
    }

    /** Serves the update JSON where the app looks for it. */
    private void serve(String json) throws Exception {
        // A backlog of 0 lets the system choose its default queue length.
        server = HttpServer.create(new InetSocketAddress("localhost", updatePort()), 0);
        // Serves only the path the app requests, so other paths on the port get no JSON.
        server.createContext(new URL(Constants.UPDATE_JSON_URL).getPath(), exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The known body length is sent as Content-Length before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The short sleep gives background threads time to run between looper passes.
        Thread.sleep(20);
    }

    /**
     * The next of the app's activities the splash starts. A location request is answered as a user
     * who denies it would. Null when none starts in time.
     */
    private Intent awaitNextActivity(SplashActivity splash, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // An intent with a component is an activity start; a permission request has none.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // Takes the request code the splash used, so its result handler treats the denial
                // as an answer to its own request.
                ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
                String[] names = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                splash.onRequestPermissionsResult(request.requestCode, names, new int[]{PackageManager.PERMISSION_DENIED});
            }
        }
        // Null when the splash starts nothing before the time runs out.
        return null;
    }

    private static void assertStarted(Class<?> activity, Intent intent) {
        assertNotNull("no activity started", intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }
}
