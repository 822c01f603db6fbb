// Adapter under the shrunk name of the support library's android.support.v4.view.ViewCompat
// (served, support-compat 28.0.0): the calls RecyclerViewItemAnimator makes.
package android.support.v4.view;

import android.view.View;

public class ah {

    /** setAlpha. */
    public static void c(View view, float alpha) {
        ViewCompat.setAlpha(view, alpha);
    }

    /** setTranslationX. */
    public static void a(View view, float translationX) {
        ViewCompat.setTranslationX(view, translationX);
    }

    /** animate: a property animator for view. */
    public static ay r(View view) {
        return new ay(ViewCompat.animate(view));
    }
}
