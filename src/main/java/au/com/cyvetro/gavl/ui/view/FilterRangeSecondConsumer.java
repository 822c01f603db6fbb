/*
 * Casts each value given to method a to Integer and passes it to the bound FilterRangeDialog's
 * handleSecondValue.
 */
package au.com.cyvetro.gavl.ui.view;

final class FilterRangeSecondConsumer implements io.b.d.d_2 {
    private final FilterRangeDialog dialog;

    private FilterRangeSecondConsumer(FilterRangeDialog dialog) {
        this.dialog = dialog;
    }

    public static io.b.d.d_2 create(FilterRangeDialog dialog) {
        return new FilterRangeSecondConsumer(dialog);
    }

    @Override
    public void a(Object pVal) {
        // A value of another type fails the cast with ClassCastException.
        dialog.handleSecondValue((Integer) pVal);
    }
}
