/*
 * Drawer item listener that forwards taps to selectFragment. Tapping the already-checked item just
 * closes the drawer so the current screen is not rebuilt. The exception is login, logout and
 * register: selectFragment handles these without swapping content, so they always run again.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import au.com.cyvetro.gavl.R;

final class DashboardNavItemSelectedListener
    implements NavigationView.OnNavigationItemSelectedListener {

    private final DashboardActivity activity;

    private DashboardNavItemSelectedListener(DashboardActivity activity) {
        this.activity = activity;
    }

    public static NavigationView.OnNavigationItemSelectedListener create(DashboardActivity activity) {
        return new DashboardNavItemSelectedListener(activity);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem aMenuItem) {
        // Handle navigation view item clicks here.
        if (aMenuItem.isChecked()) {
            if (aMenuItem.getItemId() == R.id.nav_login ||
                aMenuItem.getItemId() == R.id.nav_logout ||
                aMenuItem.getItemId() == R.id.nav_regisiter) {
                activity.selectFragment(aMenuItem);
            } else {
                activity.getDrawerLayout().closeDrawers();
            }
        } else {
            activity.selectFragment(aMenuItem);
        }
        // Returning true tells NavigationView the selection was handled, so it shows the item as
        // selected.
        return true;

    }
}
