/*
 * Binds the splash layout's animation view into SplashActivity.mAnimationView for ButterKnife. The
 * constructor finds it by id and fails if it is missing, and unbind clears the field and the
 * target.
 */
package au.com.cyvetro.gavl.ui.activity.splash;

import android.view.View;

import au.com.cyvetro.gavl.R;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    target.mAnimationView = null;
    target = null;
  }
}
