/*
 * Captures a PropertyView, a Context and an anchor view. For each value given to method a, it
 * calls onShareLinkLoaded with those three and the value cast to String.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.view.View;

final class PropertyViewStringConsumer implements io.b.d.d_2 {
    private final PropertyView view;
    private final Context context;
    /**
     * This is captured at create time and passed unchanged, so every later result is delivered
     * against the same anchor.
     */
    private final View anchorView;

    private PropertyViewStringConsumer(PropertyView view, Context context, View anchorView) {
        this.view = view;
        this.context = context;
        this.anchorView = anchorView;
    }

    public static io.b.d.d_2 create(PropertyView view, Context context, View anchorView) {
        return new PropertyViewStringConsumer(view, context, anchorView);
    }

    @Override
    public void a(Object pVal) {
        view.onShareLinkLoaded(context, anchorView, (String) pVal);
    }
}
