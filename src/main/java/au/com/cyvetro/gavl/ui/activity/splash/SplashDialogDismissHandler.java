package au.com.cyvetro.gavl.ui.activity.splash;

import android.content.DialogInterface;

/**
 * This is a click listener, not a dismiss listener. It passes the dialog and button index to
 * SplashActivity.onUpdateOfflineDialogClick.
 */
final class SplashDialogDismissHandler implements DialogInterface.OnClickListener {
  private final SplashActivity activity;

  private SplashDialogDismissHandler(SplashActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(SplashActivity activity) {
    return new SplashDialogDismissHandler(activity);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    SplashActivity.onUpdateOfflineDialogClick(activity, dialog, which);
  }
}
