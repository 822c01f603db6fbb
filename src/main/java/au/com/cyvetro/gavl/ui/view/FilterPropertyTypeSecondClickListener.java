/*
 * Binds one FilterPropertyTypeDialog and forwards each click, with the clicked view, to its
 * onSecondButtonClick. It does nothing else.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class FilterPropertyTypeSecondClickListener implements View.OnClickListener {
    private final FilterPropertyTypeDialog dialog;

    private FilterPropertyTypeSecondClickListener(FilterPropertyTypeDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(FilterPropertyTypeDialog dialog) {
        return new FilterPropertyTypeSecondClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        dialog.onSecondButtonClick(v);
    }
}
