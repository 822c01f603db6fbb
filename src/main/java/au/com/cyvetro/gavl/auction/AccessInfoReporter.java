/*
 * Builds one AccessInfo Parse record from the values an AnalyticsTracker holds and saves it in the
 * background; it also returns an IP-info source built from IpInfoOnSubscribe. reportAccessInfo
 * reads every tracker field at the moment it is called, so callers must fill the tracker first. It
 * also writes the current Parse user back into the tracker. fetchIpInfo only wraps
 * IpInfoOnSubscribe; the HTTP request goes out when that object's a method runs.
 */
package au.com.cyvetro.gavl.auction;

import android.content.Context;

import au.com.cyvetro.gavl.listing.AnalyticsTracker;

import com.parse.ParseObject;
import com.parse.ParseUser;

import org.json.JSONObject;

/**
 * Saves one AccessInfo row built from the current AnalyticsTracker values and the user logged in now.
 */
public class AccessInfoReporter {

    AnalyticsTracker settings;

    public AccessInfoReporter(AnalyticsTracker settings) {
        this.settings = settings;
    }

    /**
     * The JSON delivered is the ip-api.com reply, or an empty JSONObject if the request or its
     * handling fails (see the IpInfo listeners).
     */
    public io.b.c_2<JSONObject> fetchIpInfo(Context context) {
        return io.b.c_2.a(IpInfoOnSubscribe.create(context));
    }

    public void reportAccessInfo() {
        ParseObject accessInfo = new ParseObject("AccessInfo");

        accessInfo.put("app", settings.app);
        accessInfo.put("deviceToken", settings.pushToken);
        accessInfo.put("mode", settings.mode);
        accessInfo.put("deviceInfo", settings.deviceInfo);
        accessInfo.put("appSettings", "Android Loc: " +
                settings.locationEnabled + ", Bat: " + settings.batteryLevel);
        accessInfo.put("gps", settings.coordinates);

        // Replaces the tracker's user with whoever is logged in now, so later readers of
        // settings.user see this same value. When nobody is logged in the user column is simply
        // left unset.
        settings.user = ParseUser.getCurrentUser();
        if (settings.user != null) {
            accessInfo.put("user", settings.user);
        }


        accessInfo.put("iPAddress", settings.publicIp);
        accessInfo.put("date", settings.date);

        accessInfo.put("appInfo", settings.appInfo);
        accessInfo.put("deviceType", settings.deviceType);

        accessInfo.put("deviceId", settings.instanceId);
        accessInfo.put("localIp", settings.localIp);
        accessInfo.put("country", settings.countryCode);

        // The installation column is written only when the tracker has one; otherwise the record
        // is saved without it.
        if (settings.installation != null) {
            accessInfo.put("installation", settings.installation);
        }

        // Saves without a callback, so the caller is not told if the save fails.
        accessInfo.saveInBackground();
    }
}
