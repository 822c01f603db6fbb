/*
 * Runs an update check on its own thread after the builder setters have been called: it reads the
 * update JSON, or for GOOGLE_PLAY scrapes the store page for a numeric version. It then compares
 * that version part by part with the installed versionName and posts the outcome to the listener
 * on the main thread. A non-200 response counts as NETWORK_NOT_AVAILABLE, a store page with no
 * numeric version gives UPDATE_VARIES_BY_DEVICE, and nothing is reported when no listener is set.
 */
package com.github.b.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.b.a.a.c_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app updater library's AppUpdaterUtils (not served). a(c_2) sets where to look,
 * a(String) the update JSON URL, a(b_2) the listener; a() starts the check on a background thread:
 * it fetches the update JSON ({"latestVersion", "latestVersionCode", "releaseNotes" (a string or a
 * list of lines), "url"}), or for GOOGLE_PLAY the store page of this package, compares the latest
 * version with the installed versionName and tells the listener on the main thread. When the server
 * can't be reached, the listener's failure runs.
 */
public class a_2 {

    /**
     * Stand-in for AppUpdaterUtils.UpdateListener: a(error) failure, a(update, isUpdateAvailable) success.
     */
    public interface b_2 {
        void a(com.github.b.a.a.a_2 error);

        void a(com.github.b.a.b.b_2 update, Boolean isUpdateAvailable);
    }

    private static final Pattern STORE_VERSION = Pattern.compile("softwareVersion\"\\s*>\\s*([^<]+?)\\s*<");

    private final Context context;
    private c_2 updateFrom = c_2.GOOGLE_PLAY;
    private String updateJson;
    private b_2 listener;

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 a(c_2 updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    public a_2 a(String updateJson) {
        this.updateJson = updateJson;
        return this;
    }

    public a_2 a(b_2 listener) {
        this.listener = listener;
        return this;
    }

    public void a() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                check();
            }
        }, "AppUpdater").start();
    }

    private void check() {
        com.github.b.a.b.b_2 update;
        try {
            update = updateFrom == c_2.JSON ? fromJson(new URL(updateJson)) : fromStore();
        } catch (MalformedURLException e) {
            report(com.github.b.a.a.a_2.JSON_URL_MALFORMED, null, null);
            return;
        } catch (IOException e) {
            report(com.github.b.a.a.a_2.NETWORK_NOT_AVAILABLE, null, null);
            return;
        } catch (JSONException e) {
            report(com.github.b.a.a.a_2.JSON_ERROR, null, null);
            return;
        }
        if (update == null) {
            report(com.github.b.a.a.a_2.UPDATE_VARIES_BY_DEVICE, null, null);
            return;
        }
        report(null, update, isNewer(update.a(), installedVersion()));
    }

    private com.github.b.a.b.b_2 fromJson(URL url) throws IOException, JSONException {
        JSONObject json = new JSONObject(fetch(url));
        String releaseNotes;
        JSONArray lines = json.optJSONArray("releaseNotes");
        if (lines != null) {
            StringBuilder notes = new StringBuilder();
            for (int i = 0; i < lines.length(); i++) {
                notes.append(i > 0 ? "\n" : "").append(lines.getString(i));
            }
            releaseNotes = notes.toString();
        } else {
            releaseNotes = json.optString("releaseNotes", "");
        }
        Integer versionCode = json.has("latestVersionCode") ? json.getInt("latestVersionCode") : null;
        try {
            return new com.github.b.a.b.b_2(json.getString("latestVersion"), versionCode, releaseNotes,
                    new URL(json.getString("url")));
        } catch (MalformedURLException e) {
            throw new JSONException("url: " + e.getMessage());
        }
    }

    /**
     * The store page of this package; null when the page shows no single version.
     */
    private com.github.b.a.b.b_2 fromStore() throws IOException {
        URL url = new URL("https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en");
        Matcher matcher = STORE_VERSION.matcher(fetch(url));
        if (!matcher.find() || !matcher.group(1).matches("[0-9][0-9.]*")) {
            return null;
        }
        return new com.github.b.a.b.b_2(matcher.group(1), null, "", url);
    }

    private static String fetch(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private String installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * Compares dotted versions number by number ("1.10" is newer than "1.9"; missing parts count as 0).
     */
    private static boolean isNewer(String latest, String installed) {
        String[] a = latest.split("[^0-9]+");
        String[] b = (installed == null ? "0" : installed).split("[^0-9]+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0;
            long y = i < b.length && !b[i].isEmpty() ? Long.parseLong(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private void report(final com.github.b.a.a.a_2 error, final com.github.b.a.b.b_2 update, final Boolean isUpdateAvailable) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.a(error);
                } else {
                    listener.a(update, isUpdateAvailable);
                }
            }
        });
    }
}
