/*
 * Builds, through create, a click listener that calls share on the PropertyView it holds.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class PropertyViewClickHandler implements View.OnClickListener {

    private final PropertyView view;

    private PropertyViewClickHandler(final PropertyView view) {
        this.view = view;
    }

    public static View.OnClickListener create(final PropertyView view) {
        return new PropertyViewClickHandler(view);
    }

    @Override
    public void onClick(final View view) {
        // this.view is needed because the parameter named view shadows the field.
        this.view.share(view);
    }
}
