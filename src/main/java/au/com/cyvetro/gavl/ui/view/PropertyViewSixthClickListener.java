/*
 * Binds one PropertyView so that a click on any view this is set on runs that PropertyView's
 * showNoVideo. create is the only way to build one.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class PropertyViewSixthClickListener implements View.OnClickListener {
    private final PropertyView view;

    private PropertyViewSixthClickListener(PropertyView view) {
        this.view = view;
    }

    public static View.OnClickListener create(PropertyView view) {
        return new PropertyViewSixthClickListener(view);
    }

    @Override
    public void onClick(View v) {
        // Unlike PropertyViewSecondClickListener, this listener reaches showNoVideo, passing along
        // the clicked view.
        view.showNoVideo(v);
    }
}
