/*
 * Maps values through the bound FilterRangeDialog. Method a casts its argument to Integer and
 * returns the result of mapSecondValue.
 */
package au.com.cyvetro.gavl.ui.view;

final class FilterRangeSecondFunction implements d.b.b.i {
    private final FilterRangeDialog dialog;

    private FilterRangeSecondFunction(FilterRangeDialog dialog) {
        this.dialog = dialog;
    }

    public static d.b.b.i create(FilterRangeDialog dialog) {
        return new FilterRangeSecondFunction(dialog);
    }

    @Override
    public Object a(Object pVal) {
        return dialog.mapSecondValue((Integer) pVal);
    }
}
