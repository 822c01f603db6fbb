/*
 * Test helper that writes and reads rows on the local Parse server over its REST interface,
 * sending the app id and master key with every request. Callers build rows as JSONObjects, often
 * using the pointer, date and file helpers for Parse's typed values, then pass them to create or
 * find. Both go through call, which turns any HTTP status of 400 or above into an exception. No
 * state is kept between calls apart from the fixed server address.
 */
package au.com.cyvetro.gavl.ui.fragment.detail;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Test setup on the local Parse server, as its operator would do it: rows written and read with the
 * master key over REST, so the app itself only ever uses its client key.
 */
final class ServerRows {
    private static final String SERVER = "http://localhost:1337/parse/";

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ServerRows() {
    }

    /** A suffix that makes a test's rows its own on the shared server. */
    static String unique() {
        // The first eight characters of a random UUID's string form are all hex digits, so the
        // suffix is short but unlikely to repeat between runs.
        return UUID.randomUUID().toString().substring(0, 8);
    }

    static String create(String className, JSONObject row) throws Exception {
        // The server answers a create with the new row's objectId, which is returned.
        return call("POST", "classes/" + className, row).getString("objectId");
    }

    static JSONArray find(String className, JSONObject where) throws Exception {
        // The where clause is URL-encoded JSON, so the constraint {"kind":"email"} is sent as
        // ?where=%7B%22kind%22%3A%22email%22%7D.
        String query = "?where=" + URLEncoder.encode(where.toString(), "UTF-8");
        return call("GET", "classes/" + className + query, null).getJSONArray("results");
    }

    /** A user with the given extra fields, readable by everyone (agents are); returns its objectId. */
    static String createUser(String username, String password, JSONObject fields) throws Exception {
        // When fields are given, that same object is filled in and sent, so the caller's
        // JSONObject ends up holding username, password, email and ACL.
        JSONObject user = fields == null ? new JSONObject() : fields;
        user.put("username", username).put("password", password).put("email", username + "@example.com")
                .put("ACL", new JSONObject().put("*", new JSONObject().put("read", true)));
        return create("_User", user);
    }

    static JSONObject pointer(String className, String objectId) throws Exception {
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", objectId);
    }

    /**
     * Formats in UTC with milliseconds and a literal Z suffix, the iso text Parse expects inside a
     * Date object.
     */
    static JSONObject date(Date date) throws Exception {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JSONObject().put("__type", "Date").put("iso", format.format(date));
    }

    static JSONObject file(String name) throws Exception {
        // The url is built under the server's files path for the app id, so it points at the same
        // local server.
        return new JSONObject().put("__type", "File").put("name", name)
                .put("url", SERVER + "files/gavl-local/" + name);
    }

    private static JSONObject call(String method, String path, JSONObject body) throws Exception {
        // A new connection is opened for each request, and none is reused.
        HttpURLConnection connection = (HttpURLConnection) new URL(SERVER + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", "gavl-local");
        connection.setRequestProperty("X-Parse-Master-Key", "gavl-local-master");
        connection.setRequestProperty("Content-Type", "application/json");
        // Times out after 5 seconds when connecting and 10 seconds when reading, so a stopped
        // server fails the test instead of hanging it.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        // Only a request with a body is switched to output mode; a GET passes null and sends
        // nothing.
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        // For error statuses HttpURLConnection throws from getInputStream, so the error body is
        // read from getErrorStream instead.
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            text.write(buffer, 0, n);
        }
        String reply = text.toString("UTF-8");
        if (code >= 400) {
            // The message carries the method, path, status and server reply, which makes a refused
            // request easy to diagnose.
            throw new IllegalStateException(method + " " + path + ": " + code + " " + reply);
        }
        return new JSONObject(reply);
    }
}
