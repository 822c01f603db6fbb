/*
 * Builds, through create, a click listener that calls toggleShortList on the PropertyView it
 * holds.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class PropertyViewClickHandlerB implements View.OnClickListener {

    private final PropertyView view;

    private PropertyViewClickHandlerB(final PropertyView view) {
        this.view = view;
    }

    public static View.OnClickListener create(final PropertyView view) {
        return new PropertyViewClickHandlerB(view);
    }

    @Override
    public void onClick(final View view) {
        // The pressed view is passed on, and the field needs this. because the parameter shadows
        // it.
        this.view.toggleShortList(view);
    }
}
