/*
 * Ties one PropertyView, given to the static create factory, to a View.OnClickListener.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Forwards a click to PropertyView.watchVideo with the clicked view.
 */
final class PropertyViewClickHandlerD implements View.OnClickListener {

    private final PropertyView view;

    private PropertyViewClickHandlerD(final PropertyView view) {
        this.view = view;
    }

    public static View.OnClickListener create(final PropertyView view) {
        return new PropertyViewClickHandlerD(view);
    }

    @Override
    public void onClick(final View view) {
        // this.view is required here because the parameter named view shadows the field.
        this.view.watchVideo(view);
    }
}
