/*
 * Maps a PropertyFeature to its label; the fragment applies it to listing.photos, so each label
 * becomes one pager image entry. Holding no state, one instance is shared.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import au.com.cyvetro.gavl.listing.PropertyFeature;

import d.b.b.i;

final class GetPropertyIdFunction implements i{

    private static final GetPropertyIdFunction INSTANCE = new GetPropertyIdFunction();

    private GetPropertyIdFunction() {
    }

    public static i getInstance(){
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        PropertyFeature feature = (PropertyFeature) o;
        return feature.label;
    }
}
