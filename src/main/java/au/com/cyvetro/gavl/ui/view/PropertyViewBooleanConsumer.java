/*
 * Casts each value given to method a to Boolean and passes it to the bound PropertyView's
 * onShortListChanged.
 */
package au.com.cyvetro.gavl.ui.view;

final class PropertyViewBooleanConsumer implements io.b.d.d_2 {
    private final PropertyView view;

    private PropertyViewBooleanConsumer(PropertyView view) {
        this.view = view;
    }

    public static io.b.d.d_2 create(PropertyView view) {
        return new PropertyViewBooleanConsumer(view);
    }

    @Override
    public void a(Object pVal) {
        view.onShortListChanged((Boolean) pVal);
    }
}
