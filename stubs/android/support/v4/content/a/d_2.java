// Adapter under the shrunk name of the support library's android.support.v4.content.res.ResourcesCompat
// (served, support-compat 28.0.0).
package android.support.v4.content.a;

import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;

public final class d_2 {

    /** getColor: the colour resource id as a colour int, themed by theme (may be null). */
    public static int b(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
