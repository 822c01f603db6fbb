package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.listing.SortSelection.SortOrder;
import d.b.b.i;

/**
 * Turns a SortOrder into its label, using one shared stateless instance.
 */
final class DashboardListHeaderViewFunction implements i {

    private static final DashboardListHeaderViewFunction instance = new DashboardListHeaderViewFunction();

    private DashboardListHeaderViewFunction() {}

    public static i getInstance() {
        return instance;
    }

    @Override
    public Object a(final Object sortOrder) {
        return ((SortOrder) sortOrder).getLabel();
    }
}
