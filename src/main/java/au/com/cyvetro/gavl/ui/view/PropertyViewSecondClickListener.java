/*
 * Binds one PropertyView and forwards clicks, with the clicked view, to its toggleShortList. Each
 * create call returns a fresh instance bound to that view.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class PropertyViewSecondClickListener implements View.OnClickListener {
    private final PropertyView view;

    private PropertyViewSecondClickListener(PropertyView view) {
        this.view = view;
    }

    public static View.OnClickListener create(PropertyView view) {
        return new PropertyViewSecondClickListener(view);
    }

    @Override
    public void onClick(View v) {
        // Calls toggleShortList, the same handler that PropertyViewClickListener uses.
        view.toggleShortList(v);
    }
}
