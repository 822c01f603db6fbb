package au.com.cyvetro.gavl.ui.activity.splash;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Adapts SplashActivity.registerPushToken to Callable. Any IOException it throws comes out of call
 * unchanged.
 */
final class SplashCallable implements Callable {
  private final SplashActivity activity;

  private SplashCallable(SplashActivity activity) {
    this.activity = activity;
  }

  public static Callable create(SplashActivity activity) {
    return new SplashCallable(activity);
  }

  @Override public Object call() throws IOException {
    return SplashActivity.registerPushToken(activity);
  }
}
