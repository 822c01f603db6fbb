/*
 * Records a row's checked text view and position, with its PropertyTypeAdapter, when create is
 * called. A later click calls onCheckedItemClick with both, plus the view actually clicked.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

final class FilterPropertyTypeCheckedClickListener implements View.OnClickListener {
    private final FilterPropertyTypeDialog.PropertyTypeAdapter owner;
    private final AppCompatCheckedTextView view;
    /**
     * This is copied at create time and not updated afterwards, so clicks always report the
     * position that was passed in then.
     */
    private final int position;

    private FilterPropertyTypeCheckedClickListener(FilterPropertyTypeDialog.PropertyTypeAdapter owner, AppCompatCheckedTextView view, int position) {
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    public static View.OnClickListener create(FilterPropertyTypeDialog.PropertyTypeAdapter owner, AppCompatCheckedTextView view, int position) {
        return new FilterPropertyTypeCheckedClickListener(owner, view, position);
    }

    @Override
    public void onClick(View v) {
        owner.onCheckedItemClick(view, position, v);
    }
}
