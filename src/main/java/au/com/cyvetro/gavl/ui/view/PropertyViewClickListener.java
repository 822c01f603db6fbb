package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * This has the same target as PropertyViewSecondClickListener, since both forward to
 * toggleShortList.
 */
final class PropertyViewClickListener implements View.OnClickListener {
    private final PropertyView view;

    private PropertyViewClickListener(PropertyView view) {
        this.view = view;
    }

    public static View.OnClickListener create(PropertyView view) {
        return new PropertyViewClickListener(view);
    }

    @Override
    public void onClick(View v) {
        view.toggleShortList(v);
    }
}
