/*
 * Forwards a click on its view to RegisterActivity.onShowPasswordClick, together with the activity
 * given to create. The constructor is private, so create is the only way to get one.
 */
package au.com.cyvetro.gavl.ui.activity.register;

import android.view.View;

final class RegisterShowPasswordClickListener implements View.OnClickListener {
  private final RegisterActivity activity;

  private RegisterShowPasswordClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    RegisterActivity.onShowPasswordClick(activity, view);
  }

  public static View.OnClickListener create(RegisterActivity activity) {
    return new RegisterShowPasswordClickListener(activity);
  }
}
