/*
 * Binds the filter screen's views to a FilterFragment's fields through ButterKnife and clears them
 * again. The constructor looks up each view under the given root by id and assigns it to the
 * fragment. unbind nulls the same eighteen fields and then drops its own reference to the
 * fragment. Binding needs an inflated view tree that contains every listed id, and unbind may run
 * only once per binding. The fragment's widget fields hold views only between these two calls.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontAutoCompleteTextView;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontEditText;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FilterFragment_ViewBinding<T extends FilterFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks a binding that has already
   * been released.
   */
  protected T target;

  /**
   * Each lookup must find a view of the stated class under source. A missing id or a wrong class
   * stops binding with an error that names the quoted field, and fields assigned earlier in the
   * sequence stay set.
   */
  public FilterFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The class argument is the cast type, so a change to the widget type in the layout needs the
    // same change to the field type and to this argument.
    target.mSuburbBlock = Utils.findRequiredViewAsType(source, R.id.filter_suburb_block, "field 'mSuburbBlock'", ViewGroup.class);
    target.mSuburbSearch = Utils.findRequiredViewAsType(source, R.id.filter_suburb_text_autocomplete, "field 'mSuburbSearch'", CustomFontAutoCompleteTextView.class);
    target.mSuburbIndicator = Utils.findRequiredViewAsType(source, R.id.filter_suburb_text_indicator, "field 'mSuburbIndicator'", AppCompatImageView.class);
    target.mSurrounding = Utils.findRequiredViewAsType(source, R.id.filter_surrounding_switch, "field 'mSurrounding'", SwitchCompat.class);
    target.mPropertyTypeBlock = Utils.findRequiredViewAsType(source, R.id.filter_type_block, "field 'mPropertyTypeBlock'", ViewGroup.class);
    target.mPropertyTypeText = Utils.findRequiredViewAsType(source, R.id.filter_type_text_message, "field 'mPropertyTypeText'", CustomFontTextView.class);
    target.mAuctionStatusBlock = Utils.findRequiredViewAsType(source, R.id.filter_status_block, "field 'mAuctionStatusBlock'", ViewGroup.class);
    target.mAuctionStatusText = Utils.findRequiredViewAsType(source, R.id.filter_status_text_message, "field 'mAuctionStatusText'", CustomFontTextView.class);
    target.mPriceBlock = Utils.findRequiredViewAsType(source, R.id.filter_price_block, "field 'mPriceBlock'", ViewGroup.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.filter_price_text_message, "field 'mPriceText'", CustomFontTextView.class);
    target.mLandsizeBlock = Utils.findRequiredViewAsType(source, R.id.filter_landsize_block, "field 'mLandsizeBlock'", ViewGroup.class);
    target.mLandsizeText = Utils.findRequiredViewAsType(source, R.id.filter_landsize_text_message, "field 'mLandsizeText'", CustomFontTextView.class);
    // This is the field FilterThirdClickListener clears with setText(""), so it must be bound
    // before that listener can fire.
    target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.filter_keywords_text_message, "field 'mKeywordEdit'", CustomFontEditText.class);
    target.mKeywordClose = Utils.findRequiredViewAsType(source, R.id.filter_keywords_text_indicator, "field 'mKeywordClose'", AppCompatImageView.class);
    target.mClearButton = Utils.findRequiredViewAsType(source, R.id.filter_clear_button, "field 'mClearButton'", CustomFontButton.class);
    // List order follows the ids: index 0 holds button1 and index 5 holds button6. Each of the
    // three groups always has exactly six buttons.
    target.mBedroomButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.filter_bedrooms_button1, "field 'mBedroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bedrooms_button2, "field 'mBedroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bedrooms_button3, "field 'mBedroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bedrooms_button4, "field 'mBedroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bedrooms_button5, "field 'mBedroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bedrooms_button6, "field 'mBedroomButtons'", CustomFontButton.class));
    // Bathroom buttons bind in the same id order as the bedroom buttons, so one index means the
    // same button position in either list.
    target.mBathroomButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.filter_bathrooms_button1, "field 'mBathroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bathrooms_button2, "field 'mBathroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bathrooms_button3, "field 'mBathroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bathrooms_button4, "field 'mBathroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bathrooms_button5, "field 'mBathroomButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_bathrooms_button6, "field 'mBathroomButtons'", CustomFontButton.class));
    target.mCarparkButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.filter_carpark_button1, "field 'mCarparkButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_carpark_button2, "field 'mCarparkButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_carpark_button3, "field 'mCarparkButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_carpark_button4, "field 'mCarparkButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_carpark_button5, "field 'mCarparkButtons'", CustomFontButton.class),
        Utils.findRequiredViewAsType(source, R.id.filter_carpark_button6, "field 'mCarparkButtons'", CustomFontButton.class));
  }

  /**
   * Releases every view reference, so the fragment no longer holds the widgets of this view tree;
   * the fragment object itself is untouched.
   */
  @Override public void unbind() {
    // Copied to a local first, so the null check and all the clears below use the same reference.
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same eighteen fields the constructor set, including the three button lists. Any
    // field added to the constructor needs a matching clear here.
    target.mSuburbBlock = null;
    target.mSuburbSearch = null;
    target.mSuburbIndicator = null;
    target.mSurrounding = null;
    target.mPropertyTypeBlock = null;
    target.mPropertyTypeText = null;
    target.mAuctionStatusBlock = null;
    target.mAuctionStatusText = null;
    target.mPriceBlock = null;
    target.mPriceText = null;
    target.mLandsizeBlock = null;
    target.mLandsizeText = null;
    target.mKeywordEdit = null;
    target.mKeywordClose = null;
    target.mClearButton = null;
    target.mBedroomButtons = null;
    target.mBathroomButtons = null;
    target.mCarparkButtons = null;

    // Dropped last, after every field is cleared; this null is what makes any later unbind call
    // throw.
    this.target = null;
  }
}
