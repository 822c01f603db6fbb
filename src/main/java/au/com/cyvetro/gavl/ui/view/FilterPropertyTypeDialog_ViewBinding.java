/*
 * Fills a FilterPropertyTypeDialog's view fields from a source view and clears them again on
 * unbind. The constructor looks up each required view by id, checked against the expected class.
 * It builds typeTextViews in the same row order the dialog uses to map rows to PropertyType
 * values. unbind nulls every field it set and drops the target, so the dialog's views must not be
 * read after it.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FilterPropertyTypeDialog_ViewBinding<T extends FilterPropertyTypeDialog> implements Unbinder {
  protected T target;

  public FilterPropertyTypeDialog_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has another type.
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.dialog_filter_property_type_cancel, "field 'mCancel'", CustomFontTextView.class);
    target.mApply = Utils.findRequiredViewAsType(source, R.id.dialog_filter_property_type_apply, "field 'mApply'", CustomFontTextView.class);
    // This order fixes each row's index: All is 0 and commercial is 6.
    target.typeTextViews = Utils.listOf(
      Utils.findRequiredViewAsType(source, R.id.dialog_filter_property_type_all, "field 'typeTextViews'", AppCompatCheckedTextView.class),
      Utils.findRequiredViewAsType(source, R.id.dialog_filter_property_type_house, "field 'typeTextViews'", AppCompatCheckedTextView.class),
      Utils.findRequiredViewAsType(source, R.id.dialog_filter_property_type_townhouse, "field 'typeTextViews'", AppCompatCheckedTextView.class),
      Utils.findRequiredViewAsType(source, R.id.dialog_filter_property_type_apartment, "field 'typeTextViews'", AppCompatCheckedTextView.class),
      Utils.findRequiredViewAsType(source, R.id.dialog_filter_property_type_land, "field 'typeTextViews'", AppCompatCheckedTextView.class),
      Utils.findRequiredViewAsType(source, R.id.dialog_filter_property_type_rural, "field 'typeTextViews'", AppCompatCheckedTextView.class),
      Utils.findRequiredViewAsType(source, R.id.dialog_filter_property_type_commercial, "field 'typeTextViews'", AppCompatCheckedTextView.class));
  }

  @Override
  public void unbind() {
    target.mCancel = null;
    target.mApply = null;
    target.typeTextViews = null;
    target = null;
  }
}
