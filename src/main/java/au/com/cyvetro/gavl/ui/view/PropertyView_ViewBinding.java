/*
 * Assigns PropertyView's eighteen view fields from a card layout by id when constructed, and sets
 * each of them back to null on unbind.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PropertyView_ViewBinding<T extends PropertyView> implements Unbinder {
  protected T target;

  public PropertyView_ViewBinding(T target, View source) {
    // target is kept only so unbind can reach the same fields later.
    this.target = target;

    // Typed fields go through findRequiredViewAsType, which requires the id to exist and the view
    // to be of that class; the image pager must be an ImageViewPager.
    target.mImageViewPager = Utils.findRequiredViewAsType(source, R.id.list_item_image_viewpager, "field 'mImageViewPager'", ImageViewPager.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.list_item_address_textview, "field 'mAddressTextView'", CustomFontTextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.list_item_price_textview, "field 'mPriceTextView'", CustomFontTextView.class);
    target.mBedroomTextView = Utils.findRequiredViewAsType(source, R.id.list_item_bedroom_textview, "field 'mBedroomTextView'", CustomFontTextView.class);
    target.mBathroomTextView = Utils.findRequiredViewAsType(source, R.id.list_item_bathroom_textview, "field 'mBathroomTextView'", CustomFontTextView.class);
    target.mCarparkTextView = Utils.findRequiredViewAsType(source, R.id.list_item_carpark_textview, "field 'mCarparkTextView'", CustomFontTextView.class);
    target.mShortList = Utils.findRequiredViewAsType(source, R.id.list_item_shortlist_icon, "field 'mShortList'", AppCompatImageView.class);
    // Fields declared as plain View use findRequiredView, which only requires the id to be
    // present.
    target.mShortListBlock = Utils.findRequiredView(source, R.id.list_item_bottom_shortlist_block, "field 'mShortListBlock'");
    target.mBottomShortList = Utils.findRequiredViewAsType(source, R.id.list_item_bottom_shortlist_icon, "field 'mBottomShortList'", AppCompatImageView.class);
    target.mAuctionStatus = Utils.findRequiredViewAsType(source, R.id.list_item_auction_status_textview, "field 'mAuctionStatus'", CustomFontTextView.class);
    target.mAuctionStatusPlay = Utils.findRequiredViewAsType(source, R.id.list_item_auction_status_play_icon, "field 'mAuctionStatusPlay'", AppCompatImageView.class);
    target.mAuctionBlock = Utils.findRequiredView(source, R.id.list_item_auction_status_block, "field 'mAuctionBlock'");
    target.mLogoView = Utils.findRequiredViewAsType(source, R.id.list_item_logo, "field 'mLogoView'", AppCompatImageView.class);
    target.mPlayBlock = Utils.findRequiredView(source, R.id.list_item_bottom_play_block, "field 'mPlayBlock'");
    target.mShareBlock = Utils.findRequiredView(source, R.id.list_item_bottom_share_block, "field 'mShareBlock'");
    target.mHighlightBlock = Utils.findRequiredView(source, R.id.list_item_hightlight_block, "field 'mHighlightBlock'");
    target.mInRoomLayout = Utils.findRequiredView(source, R.id.in_room_layout, "field 'mInRoomLayout'");
    // All lookups search from source, the root passed in, so every id must lie inside that view.
    target.mInRoomTextView = Utils.findRequiredViewAsType(source, R.id.list_item_in_room_textview, "field 'mInRoomTextView'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here in the same order, so the two lists
    // must change together.
    target.mImageViewPager = null;
    target.mAddressTextView = null;
    target.mPriceTextView = null;
    target.mBedroomTextView = null;
    target.mBathroomTextView = null;
    target.mCarparkTextView = null;
    target.mShortList = null;
    target.mShortListBlock = null;
    target.mBottomShortList = null;
    target.mAuctionStatus = null;
    target.mAuctionStatusPlay = null;
    target.mAuctionBlock = null;
    target.mLogoView = null;
    target.mPlayBlock = null;
    target.mShareBlock = null;
    target.mHighlightBlock = null;
    target.mInRoomLayout = null;
    target.mInRoomTextView = null;
  }
}
