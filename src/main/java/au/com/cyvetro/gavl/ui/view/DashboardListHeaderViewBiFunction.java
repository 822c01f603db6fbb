package au.com.cyvetro.gavl.ui.view;

import d.b.b.c_2;

/**
 * Joins two location parts through DashboardListHeaderView.joinParts, the reduce step that builds
 * the shown location.
 */
final class DashboardListHeaderViewBiFunction implements c_2 {

    private static final DashboardListHeaderViewBiFunction instance = new DashboardListHeaderViewBiFunction();

    private DashboardListHeaderViewBiFunction() {}

    public static c_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(final Object countDescription, final Object watchDescription) {
        return DashboardListHeaderView.joinParts((String) countDescription, (String) watchDescription);
    }
}
