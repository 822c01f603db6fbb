/*
 * ButterKnife binding that looks up the header's four child views by ID, assigns them to the
 * target's fields and clears them again on unbind. A lookup fails with an exception naming the
 * field when its view is missing or has another type.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontAutoCompleteTextView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DashboardListHeaderView_ViewBinding<T extends DashboardListHeaderView> implements Unbinder
{
    protected T target;

    public DashboardListHeaderView_ViewBinding(final T target, View source)
    {
        this.target = target;
        target.mAutoComplete = Utils.findRequiredViewAsType(source, R.id.dashboard_autocomplete, "field 'mAutoComplete'", CustomFontAutoCompleteTextView.class);
        target.mClearButton = Utils.findRequiredViewAsType(source, R.id.dashboard_clear_button, "field 'mClearButton'", AppCompatImageButton.class);
        target.mFilterView = Utils.findRequiredViewAsType(source, R.id.dashboard_search_filter, "field 'mFilterView'", CustomFontTextView.class);
        target.mSortView = Utils.findRequiredViewAsType(source, R.id.dashboard_search_sort, "field 'mSortView'", CustomFontTextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAutoComplete = null;
        target.mClearButton = null;
        target.mFilterView = null;
        target.mSortView = null;

        // After unbind the binding keeps no reference to the header.
        this.target = null;
    }
}
