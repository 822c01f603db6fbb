package au.com.cyvetro.gavl.ui.activity.streamplayer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

/**
 * The server's side of the stream tests: rows written to the local Parse server with the master key,
 * as the maker's back office would, and the app's own listing cache filled from them by the app's fetch.
 * Outside https addresses of the screens (currency rates, static maps) go to a closed local port, so no
 * test reaches the internet; their own error paths run.
 */
public final class LiveAuctionFixture {

    private static final String PARSE = "http://localhost:1337/parse";

    /**
     * The settings hold no stream licence key, so Navigator sends an empty one. The player-side tests
     * put this placeholder in its place; the stand-in binding refuses it, as it refuses every key.
     */
    public static final String PLACEHOLDER_KEY = "placeholder-key";

    private static final List<String> created = new ArrayList<>();

    private LiveAuctionFixture() {
    }

    public static String unique(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    /** Sends https traffic to a closed local port, until {@link #restoreInternet()}. */
    public static void keepOffTheInternet() {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
    }

    public static void restoreInternet() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    /** A Parse REST call with the master key; returns the answer's JSON. */
    public static JSONObject rest(String method, String path, String contentType, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(PARSE + path).openConnection(Proxy.NO_PROXY);
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", "gavl-local");
        connection.setRequestProperty("X-Parse-Master-Key", "gavl-local-master");
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        boolean ok = connection.getResponseCode() < 300;
        try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            if (!ok) {
                throw new IllegalStateException(method + " " + path + ": " + text);
            }
            return new JSONObject(text);
        }
    }

    /** Creates a row of the class and returns its objectId; {@link #cleanUp()} deletes it. */
    public static String create(String className, JSONObject fields) throws Exception {
        String path = (className.equals("_User") ? "/users" : "/classes/" + className);
        String id = rest("POST", path, "application/json",
                fields.toString().getBytes(StandardCharsets.UTF_8)).getString("objectId");
        created.add(path + "/" + id);
        return id;
    }

    /** Deletes the rows the test created, so the shared server keeps none of them. */
    public static void cleanUp() throws Exception {
        for (String path : created) {
            rest("DELETE", path, null, null);
        }
        created.clear();
    }

    public static JSONObject pointer(String className, String objectId) throws Exception {
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", objectId);
    }

    /** A photo file as a row's file field holds it (the server keeps no file body; its address is local). */
    public static JSONObject photo() throws Exception {
        return new JSONObject().put("__type", "File").put("name", unique("photo") + ".png");
    }

    public static JSONObject date(java.util.Date date) throws Exception {
        return new JSONObject().put("__type", "Date").put("iso", date.toInstant().toString());
    }

    /**
     * An auction in Australia with four bedrooms, two bathrooms, one car park, one photo, a branch,
     * an agent and a StreamData row of the given fields; the other fields are added. Returns its id.
     */
    public static String auction(JSONObject streamFields, JSONObject fields) throws Exception {
        JSONObject auction = new JSONObject()
                .put("address", unique("12 Test Street"))
                .put("country", "AU")
                .put("bedrooms", 4)
                .put("bathrooms", 2)
                .put("carparks", 1)
                .put("photos", new JSONArray().put(photo()))
                .put("location", new JSONObject().put("__type", "GeoPoint").put("latitude", -37.81).put("longitude", 144.96))
                .put("streamData", pointer("StreamData", create("StreamData", streamFields)))
                .put("p_branch", pointer("Agency", create("Agency", new JSONObject().put("branch", unique("Branch")))))
                .put("p_agent", pointer("_User", user().getString("objectId")));
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            auction.put(key, fields.get(key));
        }
        return create("Auction", auction);
    }

    /** A user that can log in with the returned name as both user name and password. */
    public static JSONObject user() throws Exception {
        String name = unique("bidder") + "@example.com";
        JSONObject fields = new JSONObject().put("username", name).put("password", name).put("email", name).put("name", "Bidder " + name);
        return fields.put("objectId", create("_User", fields));
    }

    /** The app-wide listing cache (the StreamDashboard the screens read), from the app's own graph. */
    public static StreamDashboard dashboard(Application app) {
        StreamPlayerActivity probe = new StreamPlayerActivity();
        probe.initComponent((App) app);
        return probe.streamRepository;
    }

    /** Fetches the auction through the app (StreamDashboard.getStreamOrFetch), which caches it. */
    public static Listing cache(Application app, String auctionId) throws InterruptedException {
        StreamDashboard dashboard = dashboard(app);
        dashboard.getStreamOrFetch(auctionId).e();
        long end = System.currentTimeMillis() + 15000;
        while (dashboard.getStream(auctionId) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Listing listing = dashboard.getStream(auctionId);
        assertNotNull("auction " + auctionId + " loaded", listing);
        return listing;
    }

    /** An auction streaming now at the URL, with one photo; the extra fields are added. Returns its id. */
    public static String liveAuction(String streamUrl, JSONObject extra) throws Exception {
        return auction(new JSONObject()
                .put("streamUrl", streamUrl)
                .put("isStreaming", true)
                .put("streamUpdateTime", date(new java.util.Date())), extra);
    }

    /** What Navigator.openLiveStream starts for the listing (a card's "watch live"). */
    public static Intent openLiveStream(Application app, Listing listing) {
        new Navigator().openLiveStream(app, listing);
        return nextStarted(app);
    }

    /** The player's pages: the decorator fragment's own manager holds them. */
    public static List<android.support.v4.app.Fragment> playerPages(StreamPlayerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(au.com.cyvetro.gavl.R.id.stream_view_decorator_fragment)
                .getChildFragmentManager().getFragments();
    }

    /** The intent of the activity the app started last. */
    public static Intent nextStarted(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }

    /** Runs the main looper, advancing its clock, for about the given time, letting threads work. */
    public static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
