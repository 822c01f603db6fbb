// Adapter under the shrunk name of the support library's android.support.v4.app.ActivityOptionsCompat
// (served, support-compat 28.0.0). It is an ActivityOptionsCompat, so it goes wherever one is taken;
// its options are those of the real ActivityOptionsCompat it was made from.
package android.support.v4.b;

import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

public class f_2 extends ActivityOptionsCompat {
    private final ActivityOptionsCompat options;

    private f_2(ActivityOptionsCompat options) {
        this.options = options;
    }

    /** makeScaleUpAnimation: the new activity scales up from the given area of source. */
    public static f_2 a(View source, int startX, int startY, int width, int height) {
        return new f_2(ActivityOptionsCompat.makeScaleUpAnimation(source, startX, startY, width, height));
    }

    /** makeBasic: options with no animation of their own. */
    public static f_2 a() {
        return new f_2(ActivityOptionsCompat.makeBasic());
    }

    @Override
    public Bundle toBundle() {
        return options.toBundle();
    }
}
