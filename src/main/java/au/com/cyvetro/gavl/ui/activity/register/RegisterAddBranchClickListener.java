/*
 * Forwards a click on its view to RegisterActivity.onAddBranchClick, together with the activity
 * given to create. The constructor is private, so create is the only way to get one.
 */
package au.com.cyvetro.gavl.ui.activity.register;

import android.view.View;

final class RegisterAddBranchClickListener implements View.OnClickListener {
  private final RegisterActivity activity;

  private RegisterAddBranchClickListener(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    RegisterActivity.onAddBranchClick(activity, view);
  }

  public static View.OnClickListener create(RegisterActivity activity) {
    return new RegisterAddBranchClickListener(activity);
  }
}
