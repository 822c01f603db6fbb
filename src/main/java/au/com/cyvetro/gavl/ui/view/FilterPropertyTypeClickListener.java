package au.com.cyvetro.gavl.ui.view;

import android.view.View;

/**
 * Forwards a view click to the property-type filter dialog's dismiss (Cancel). There is one
 * instance per dialog.
 */
final class FilterPropertyTypeClickListener implements View.OnClickListener {
    private final FilterPropertyTypeDialog dialog;

    private FilterPropertyTypeClickListener(FilterPropertyTypeDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(FilterPropertyTypeDialog dialog) {
        return new FilterPropertyTypeClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
