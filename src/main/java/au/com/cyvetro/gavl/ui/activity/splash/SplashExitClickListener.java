/*
 * Adapts a dialog button click into SplashActivity.onOfflineDialogClick, which finishes the
 * splash; onCreate attaches it to the no-network dialog. Instances come only from create.
 */
package au.com.cyvetro.gavl.ui.activity.splash;

import android.content.DialogInterface;

final class SplashExitClickListener implements DialogInterface.OnClickListener {
  private final SplashActivity activity;

  private SplashExitClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    SplashActivity.onOfflineDialogClick(activity, dialogInterface, i);
  }

  public static DialogInterface.OnClickListener create(SplashActivity activity) {
    return new SplashExitClickListener(activity);
  }
}
