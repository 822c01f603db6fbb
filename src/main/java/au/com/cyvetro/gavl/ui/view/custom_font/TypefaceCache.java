package au.com.cyvetro.gavl.ui.view.custom_font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * A simple cache pool to hold Typeface objects acquired from font files.
 *
 */
public class TypefaceCache {

    /**
     * This map is keyed by asset path, shared by all views in the process and never emptied. It is
     * unsynchronized, so loads are expected on a single thread.
     */
    private static HashMap<String, Typeface> cache = new HashMap<>();

    public static Typeface loadTypeface(String typefaceUri, Context context) {
        Typeface typeface = cache.get(typefaceUri);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), typefaceUri);
            } catch (Exception e) {
                return null;
            }
            cache.put(typefaceUri, typeface);
        }
        return typeface;
    }

    //WARNING: Instances cannot be added to cache directly.
    //* Uses loadTypeface(String, Context) instead *
}
