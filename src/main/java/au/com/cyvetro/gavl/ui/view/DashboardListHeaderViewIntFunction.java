package au.com.cyvetro.gavl.ui.view;

import d.b.b.k;

/**
 * Takes a primitive int size and returns a String array of that size from
 * DashboardListHeaderView.newLabels.
 */
final class DashboardListHeaderViewIntFunction implements k {

    private static final DashboardListHeaderViewIntFunction instance = new DashboardListHeaderViewIntFunction();

    private DashboardListHeaderViewIntFunction() {}

    public static k getInstance() {
        return instance;
    }

    @Override
    public Object a(final int index) {
        return DashboardListHeaderView.newLabels(index);
    }
}
