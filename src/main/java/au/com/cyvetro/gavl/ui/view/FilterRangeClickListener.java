/*
 * Closes the bound FilterRangeDialog on every click by calling dismiss, without looking at which
 * view was clicked.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class FilterRangeClickListener implements View.OnClickListener {
    private final FilterRangeDialog dialog;

    private FilterRangeClickListener(FilterRangeDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(FilterRangeDialog dialog) {
        return new FilterRangeClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
