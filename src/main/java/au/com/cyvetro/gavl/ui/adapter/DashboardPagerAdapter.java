/*
 * Pages between a list fragment and a map fragment, one per DashboardTab value, and passes the
 * same string argument to both when it creates them.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import au.com.cyvetro.gavl.ui.fragment.dashboard_list.DashboardListFragment;
import au.com.cyvetro.gavl.ui.fragment.dashboard_map.DashboardMapFragment;

public class DashboardPagerAdapter extends FragmentPagerAdapter {

    public enum DashboardTab {
        LIST, MAP;
    }

    /**
     * Each holds the instance most recently created by getItem, and is replaced if the pager asks
     * for that page again.
     */
    public DashboardListFragment listFragment;
    public DashboardMapFragment mapFragment;

    String fragmentArgument;

    public DashboardPagerAdapter(FragmentManager fm, String fragmentArgument) {
        super(fm);
        this.fragmentArgument = fragmentArgument;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to LIST and 1 to MAP. Any other position throws
        // ArrayIndexOutOfBoundsException before the comparison.
        if (DashboardTab.values()[position] == DashboardTab.LIST) {
            listFragment = DashboardListFragment.newInstance(fragmentArgument);
            return listFragment;
        }
        mapFragment = DashboardMapFragment.newInstance(fragmentArgument);
        return mapFragment;
    }

    @Override
    public int getCount() {
        return DashboardTab.values().length;
    }
}
