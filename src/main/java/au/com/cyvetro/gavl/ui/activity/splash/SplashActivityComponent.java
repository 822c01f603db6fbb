/*
 * Declares the component type for SplashActivity and its builder, which is typed to take a
 * SplashActivityModule and produce this component.
 */
package au.com.cyvetro.gavl.ui.activity.splash;

import au.com.cyvetro.gavl.ui.activity.base.ActivityProvider;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

public interface SplashActivityComponent
    extends ActivityProvider<SplashActivity> {
  public interface SplashActivityComponentBuilder
      extends
      ComponentBuilder<SplashActivityModule, SplashActivityComponent> {

  }
}
