/*
 * Maps values through the bound FilterRangeDialog. Method a casts its argument to Integer and
 * returns whatever mapFirstValue gives back.
 */
package au.com.cyvetro.gavl.ui.view;

final class FilterRangeFunction implements d.b.b.i {
    private final FilterRangeDialog dialog;

    private FilterRangeFunction(FilterRangeDialog dialog) {
        this.dialog = dialog;
    }

    public static d.b.b.i create(FilterRangeDialog dialog) {
        return new FilterRangeFunction(dialog);
    }

    @Override
    public Object a(Object pVal) {
        return dialog.mapFirstValue((Integer) pVal);
    }
}
