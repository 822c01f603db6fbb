/*
 * Wraps a SplashActivity in a Holder so the splash component builder can take it.
 */
package au.com.cyvetro.gavl.ui.activity.splash;

import au.com.cyvetro.gavl.ui.activity.base.Holder;

public class SplashActivityModule extends Holder<SplashActivity> {
  SplashActivityModule(SplashActivity activity) {
    super(activity);
  }
}
