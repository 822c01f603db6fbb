/*
 * Compares Integer values against one fixed value. Method a returns
 * FilterRangeDialog.matchesSecondValue(value, candidate), with the stored value always first.
 */
package au.com.cyvetro.gavl.ui.view;

final class FilterRangeSecondPredicate implements d.b.b.n {
    private final Integer value;

    private FilterRangeSecondPredicate(Integer value) {
        this.value = value;
    }

    public static d.b.b.n create(Integer value) {
        return new FilterRangeSecondPredicate(value);
    }

    @Override
    public boolean a(Object pVal) {
        return FilterRangeDialog.matchesSecondValue(value, (Integer) pVal);
    }
}
