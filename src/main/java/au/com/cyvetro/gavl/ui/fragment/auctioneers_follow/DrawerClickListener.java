/*
 * Toolbar navigation handler that opens the DashboardActivity drawer;
 * AuctioneersFollowFragment.onDetach installs it in place of the back handler.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import android.support.v4.view.GravityCompat;
import android.view.View;

import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

final class DrawerClickListener implements View.OnClickListener {
  private final DashboardActivity activity;

  private DrawerClickListener(DashboardActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(DashboardActivity activity) {
    return new DrawerClickListener(activity);
  }

  @Override public void onClick(View v) {
      // GravityCompat.START is the left edge in left-to-right layouts and the right edge in
      // right-to-left ones.
      activity.getDrawerLayout().openDrawer(GravityCompat.START);

}


}
