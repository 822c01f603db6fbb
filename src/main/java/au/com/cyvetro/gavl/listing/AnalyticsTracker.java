package au.com.cyvetro.gavl.listing;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppUtils;

import com.parse.ParseInstallation;
import com.parse.ParseUser;

import java.util.Date;

/**
 * Device and session details sent with each AccessInfo report. The app's name, version and mode,
 * the device and the Parse installation are the tracker's own; the splash gathers the rest at
 * start-up (push token, IPs, location, battery). The other texts start empty; AccessInfoReporter
 * sets user to the one logged in at each report.
 */
public class AnalyticsTracker {
  public String app = "";
  public String appInfo = "";
  public String mode = "";
  public String deviceInfo = "";
  public String deviceType = "";
  public String pushToken = "";
  public String instanceId = "";
  public String countryCode = "";
  /** "lat,lon", from the location service or the IP lookup. */
  public String coordinates = "";
  public String locationEnabled = "";
  public String publicIp = "";
  public String localIp = "";
  public String batteryLevel = "";
  public String screenName = "";
  public String source = "";
  public Date date = new Date();
  public ParseUser user;
  public ParseInstallation installation;

  public AnalyticsTracker(Context context) {
    app = context.getString(R.string.app_name);
    try {
      appInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      // stays empty
    }
    mode = AppUtils.isProduction() ? "production" : "development";
    deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    deviceType = "Android";
    installation = ParseInstallation.getCurrentInstallation();
  }
}
