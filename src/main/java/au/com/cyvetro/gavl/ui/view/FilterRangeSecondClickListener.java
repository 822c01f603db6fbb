/*
 * Forwards each click, with the clicked view, to the bound FilterRangeDialog's
 * onSecondButtonClick. Each create call returns a new listener for that dialog.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class FilterRangeSecondClickListener implements View.OnClickListener {
    private final FilterRangeDialog dialog;

    private FilterRangeSecondClickListener(FilterRangeDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(FilterRangeDialog dialog) {
        return new FilterRangeSecondClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.onSecondButtonClick(v);
    }
}
