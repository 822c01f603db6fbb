/*
 * Runs the bound PropertyView's share method on every click, passing along the view that was
 * clicked.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class PropertyViewDirectClickListener implements View.OnClickListener {
    private final PropertyView view;

    private PropertyViewDirectClickListener(PropertyView view) {
        this.view = view;
    }

    public static View.OnClickListener create(PropertyView view) {
        return new PropertyViewDirectClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.share(v);
    }
}
