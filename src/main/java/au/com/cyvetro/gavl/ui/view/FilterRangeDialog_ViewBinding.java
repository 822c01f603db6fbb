/*
 * Fills a FilterRangeDialog's two buttons and two spinners from a source view by id. Each lookup
 * fails with an error naming the field when the view is missing or has another type. unbind clears
 * those four fields and the target, so the dialog must not touch its views after that.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FilterRangeDialog_ViewBinding<T extends FilterRangeDialog> implements Unbinder {
  protected T target;

  public FilterRangeDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mCancel = Utils.findRequiredViewAsType(source, R.id.dialog_filter_range_cancel, "field 'mCancel'", CustomFontTextView.class);
    target.mApply = Utils.findRequiredViewAsType(source, R.id.dialog_filter_range_apply, "field 'mApply'", CustomFontTextView.class);
    target.mMinSpinner = Utils.findRequiredViewAsType(source, R.id.dialog_filter_min_spinner, "field 'mMinSpinner'", AppCompatSpinner.class);
    target.mMaxSpinner = Utils.findRequiredViewAsType(source, R.id.dialog_filter_max_spinner, "field 'mMaxSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    target.mCancel = null;
    target.mApply = null;
    target.mMinSpinner = null;
    target.mMaxSpinner = null;
    target = null;
  }
}
