/*
 * Exposes DashboardListHeaderView.combine as an f_2 whose method a casts three Object arguments to
 * String and returns the result of combine.
 */
package au.com.cyvetro.gavl.ui.view;

import io.b.d.f_2;

/**
 * Combines the suburb, state and postcode, in that argument order, via
 * DashboardListHeaderView.combine.
 */
final class DashboardListHeaderViewTriFunction implements f_2 {

    /**
     * The class is stateless, so getInstance returns this single eagerly created instance.
     */
    private static final DashboardListHeaderViewTriFunction instance = new DashboardListHeaderViewTriFunction();

    private DashboardListHeaderViewTriFunction() {}

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(final Object propertyType, final Object watchDescription, final Object sortDescription) {
        // A non-String argument throws ClassCastException before combine runs, while null
        // arguments pass the casts unchanged.
        return DashboardListHeaderView.combine((String) propertyType, (String) watchDescription, (String) sortDescription);
    }
}
