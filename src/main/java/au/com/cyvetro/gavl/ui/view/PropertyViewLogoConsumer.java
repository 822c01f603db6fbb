/*
 * Casts each value given to method a to String and passes it to the bound PropertyView's
 * setupLogoImage.
 */
package au.com.cyvetro.gavl.ui.view;

final class PropertyViewLogoConsumer implements io.b.d.d_2 {
    private final PropertyView view;

    private PropertyViewLogoConsumer(PropertyView view) {
        this.view = view;
    }

    public static io.b.d.d_2 create(PropertyView view) {
        return new PropertyViewLogoConsumer(view);
    }

    @Override
    public void a(Object pVal) {
        view.setupLogoImage((String) pVal);
    }
}
