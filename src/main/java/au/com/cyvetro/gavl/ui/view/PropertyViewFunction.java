package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.listing.PropertyFeature;

final class PropertyViewFunction implements d.b.b.i {
    /**
     * This class is stateless and maps a feature to its label, so one shared instance is reused
     * everywhere.
     */
    private static final PropertyViewFunction INSTANCE = new PropertyViewFunction();

    private PropertyViewFunction() {
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object pVal) {
        return ((PropertyFeature) pVal).label;
    }
}
