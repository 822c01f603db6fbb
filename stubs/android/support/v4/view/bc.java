// Adapter under the shrunk name of the support library's android.support.v4.view.ViewPropertyAnimatorListener
// (served, support-compat 28.0.0): a = start, b = end, c = cancel. It is the real listener, so the
// animator calls it directly.
package android.support.v4.view;

import android.view.View;

public interface bc extends ViewPropertyAnimatorListener {

    void a(View view);

    void b(View view);

    void c(View view);

    @Override
    default void onAnimationStart(View view) {
        a(view);
    }

    @Override
    default void onAnimationEnd(View view) {
        b(view);
    }

    @Override
    default void onAnimationCancel(View view) {
        c(view);
    }
}
