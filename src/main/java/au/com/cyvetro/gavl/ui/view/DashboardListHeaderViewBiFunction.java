package au.com.cyvetro.gavl.ui.view;

import d.b.b.c_2;

/**
 * Builds a label through DashboardListHeaderView.buildLabel. The first argument is taken as the
 * count description, the second as the watch description.
 */
final class DashboardListHeaderViewBiFunction implements c_2 {

    private static final DashboardListHeaderViewBiFunction instance = new DashboardListHeaderViewBiFunction();

    private DashboardListHeaderViewBiFunction() {}

    public static c_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(final Object countDescription, final Object watchDescription) {
        return DashboardListHeaderView.buildLabel((String) countDescription, (String) watchDescription);
    }
}
