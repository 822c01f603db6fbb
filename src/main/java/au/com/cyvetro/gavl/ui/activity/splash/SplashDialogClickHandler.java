/*
 * Binds one SplashActivity to a dialog click listener. Because the constructor is private, create
 * is the only way to get one. Each click forwards with the stored activity.
 */
package au.com.cyvetro.gavl.ui.activity.splash;

import android.content.DialogInterface;

/**
 * Click listener that passes the dialog and button index unchanged to
 * SplashActivity.onStorageDeniedDialogClick.
 */
final class SplashDialogClickHandler implements DialogInterface.OnClickListener {
  /**
   * Held for as long as the listener lives, so a dialog that keeps this listener also keeps the
   * activity reachable.
   */
  private final SplashActivity activity;

  private SplashDialogClickHandler(SplashActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(SplashActivity activity) {
    return new SplashDialogClickHandler(activity);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    SplashActivity.onStorageDeniedDialogClick(activity, dialog, which);
  }
}
