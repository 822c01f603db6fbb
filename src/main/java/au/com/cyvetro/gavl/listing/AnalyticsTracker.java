package au.com.cyvetro.gavl.listing;

import com.parse.ParseInstallation;
import com.parse.ParseUser;

import java.util.Date;

/**
 * Device and session details gathered at start-up (push token, IPs, location, battery) and sent
 * with each AccessInfo report. The texts start empty; user and installation stay null until set.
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
}
