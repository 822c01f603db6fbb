package au.com.cyvetro.gavl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * Test set-up on the local Parse server, from the server side (master key): rows and users each test
 * owns (unique names), reads of what the app wrote, a signed-in user, and a bounded wait that lets the
 * main looper and the app's background work run.
 */
public final class LocalParse {

    private static final String SERVER = "http://localhost:1337/parse/";
    private static final String APP_ID = "gavl-local";
    private static final String MASTER_KEY = "gavl-local-master";

    private LocalParse() {
    }

    public static String unique(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    public static JSONObject pointer(String className, String objectId) throws Exception {
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", objectId);
    }

    public static JSONArray pointers(String className, String... objectIds) throws Exception {
        JSONArray array = new JSONArray();
        for (String id : objectIds) {
            array.put(pointer(className, id));
        }
        return array;
    }

    /** Creates a row and returns its objectId. */
    public static String create(String className, JSONObject fields) throws Exception {
        return call("POST", "classes/" + className, fields).getString("objectId");
    }

    public static void update(String className, String objectId, JSONObject fields) throws Exception {
        call("PUT", "classes/" + className + "/" + objectId, fields);
    }

    public static void delete(String className, String objectId) throws Exception {
        call("DELETE", (className.equals("_User") ? "users/" : "classes/" + className + "/") + objectId, null);
    }

    public static JSONObject get(String className, String objectId) throws Exception {
        return call("GET", "classes/" + className + "/" + objectId, null);
    }

    /** The rows of a class that match a where clause (JSON, as the REST API takes it). */
    public static JSONArray find(String className, JSONObject where) throws Exception {
        String query = "?where=" + URLEncoder.encode(where.toString(), "UTF-8");
        return call("GET", "classes/" + className + query, null).getJSONArray("results");
    }

    /**
     * Signs up a user with the given extra fields (set with the master key, so protected ones such
     * as emailVerified may be given) and returns its objectId; the password is "pw-" + username.
     */
    public static String createUser(String username, JSONObject extra) throws Exception {
        JSONObject fields = new JSONObject(extra.toString())
                .put("username", username).put("password", "pw-" + username);
        fields.remove("emailVerified");
        String id = call("POST", "users", fields).getString("objectId");
        if (extra.has("emailVerified")) {
            call("PUT", "users/" + id, new JSONObject().put("emailVerified", extra.get("emailVerified")));
        }
        return id;
    }

    /** Logs the user in through the app's own Parse SDK, as a finished login would leave it. */
    public static ParseUser logIn(String username) throws Exception {
        return ParseUser.logIn(username, "pw-" + username);
    }

    /** Whether the server accepts this username and password. */
    public static boolean acceptsPassword(String username, String password) throws Exception {
        try {
            call("GET", "login?username=" + URLEncoder.encode(username, "UTF-8")
                    + "&password=" + URLEncoder.encode(password, "UTF-8"), null);
            return true;
        } catch (IllegalStateException refused) {
            return false;
        }
    }

    /** Runs the main looper and waits for background work until the condition holds or time is up. */
    public static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** A Parse Date value for the REST API. */
    public static JSONObject date(Date date) throws Exception {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JSONObject().put("__type", "Date").put("iso", iso.format(date));
    }

    /**
     * An Auction row of the given country, auction day (days from now) and description, with the
     * branch and agent pointers every listing row carries (a new Agency and _User row).
     */
    public static JSONObject auction(String country, String description, double inDays) throws Exception {
        String branch = create("Agency", new JSONObject().put("branch", unique("branch")).put("isBranch", true));
        String agent = createUser(unique("agent"), new JSONObject());
        return new JSONObject()
                .put("country", country)
                .put("auctionDes", description)
                .put("auctionDate", date(new Date(System.currentTimeMillis() + (long) (inDays * 86400000L))))
                .put("p_branch", pointer("Agency", branch))
                .put("p_agent", pointer("_User", agent));
    }

    private static JSONObject call(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", APP_ID);
        connection.setRequestProperty("X-Parse-Master-Key", MASTER_KEY);
        connection.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        if (status >= 400) {
            throw new IllegalStateException(method + " " + path + " -> " + status + " " + text);
        }
        return new JSONObject(text);
    }
}
