/*
 * Compares Integer values against one fixed value. Method a returns
 * FilterRangeDialog.matchesFirstValue(value, candidate), with the stored value always first.
 */
package au.com.cyvetro.gavl.ui.view;

final class FilterRangeValuePredicate implements d.b.b.n {
    private final Integer value;

    private FilterRangeValuePredicate(Integer value) {
        this.value = value;
    }

    public static d.b.b.n create(Integer value) {
        return new FilterRangeValuePredicate(value);
    }

    @Override
    public boolean a(Object pVal) {
        return FilterRangeDialog.matchesFirstValue(value, (Integer) pVal);
    }
}
