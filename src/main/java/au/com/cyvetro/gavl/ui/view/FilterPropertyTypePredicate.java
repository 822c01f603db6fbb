/*
 * Tests SearchCriteria.PropertyType values against one list position. Method a casts its argument
 * and returns PropertyTypeMatcher.matchesPosition(position, type).
 */
package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.listing.SearchCriteria;

final class FilterPropertyTypePredicate implements d.b.b.n {
    /**
     * This is fixed per instance, so testing a different position needs a new predicate from
     * create.
     */
    private final int position;

    private FilterPropertyTypePredicate(int position) {
        this.position = position;
    }

    public static d.b.b.n create(int position) {
        return new FilterPropertyTypePredicate(position);
    }

    @Override
    public boolean a(Object pVal) {
        return FilterPropertyTypeDialog.PropertyTypeMatcher.matchesPosition(position, (SearchCriteria.PropertyType) pVal);
    }
}
