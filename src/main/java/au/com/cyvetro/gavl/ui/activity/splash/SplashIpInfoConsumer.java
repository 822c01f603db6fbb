/*
 * Casts each object passed to a to JSONObject and hands it to SplashActivity.onIpInfoLoaded;
 * loadStartupData attaches this to the IP info fetch.
 */
package au.com.cyvetro.gavl.ui.activity.splash;

import org.json.JSONObject;

final class SplashIpInfoConsumer implements io.b.d.d_2 {
  private final SplashActivity activity;

  private SplashIpInfoConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Object object) {
    SplashActivity.onIpInfoLoaded(activity, (JSONObject) object);
  }

  public static io.b.d.d_2 create(SplashActivity activity) {
    return new SplashIpInfoConsumer(activity);
  }
}
