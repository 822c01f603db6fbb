/*
 * Toolbar navigation handler installed by AuctioneersFollowFragment.onCreateView that forwards to
 * the activity's onBackPressed. onDetach replaces it with DrawerClickListener.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import android.view.View;

import au.com.cyvetro.gavl.ui.activity.base.BaseToolbarActivity;

final class BackClickListener implements View.OnClickListener {
  private final BaseToolbarActivity activity;

  private BackClickListener(BaseToolbarActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BaseToolbarActivity activity) {
    return new BackClickListener(activity);
  }

  @Override public void onClick(View v) {
      activity.onBackPressed();
}


}
