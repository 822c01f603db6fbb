package au.com.cyvetro.gavl.ui.view;

import d.b.b.n;

/**
 * Accepts a non-empty location part, using one shared stateless instance.
 */
final class DashboardListHeaderViewPredicate implements n {

    private static final DashboardListHeaderViewPredicate instance = new DashboardListHeaderViewPredicate();

    private DashboardListHeaderViewPredicate() {}

    public static n getInstance() {
        return instance;
    }

    @Override
    public boolean a(final Object propertyType) {
        return ((String) propertyType).length() > 0;
    }
}
