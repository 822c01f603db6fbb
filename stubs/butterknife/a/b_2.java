// Adapter under the shrunk name of ButterKnife's butterknife.internal.Utils (served, butterknife
// 8.8.1): a(View, int, String, Class) = findRequiredViewAsType, a(View, int, String) = findRequiredView.
package butterknife.a;

import android.view.View;

import butterknife.internal.Utils;

public final class b_2 {

    private b_2() {
    }

    /** findRequiredViewAsType: the view with the id, cast; throws naming the field when missing or of another type. */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** findRequiredView: the view with the id; throws naming the field when missing. */
    public static View a(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
