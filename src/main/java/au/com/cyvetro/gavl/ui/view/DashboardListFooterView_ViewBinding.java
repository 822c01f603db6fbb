/*
 * Looks up the live badge and three parallel lists of five status blocks, images and labels in the
 * footer layout, and clears them on unbind. Utils.listOf keeps the argument order, so ids ending 1
 * to 5 land at list indexes 0 to 4. DashboardListFooterView shakes image index 2 and pairs index i
 * across all three lists, so the order here must match the layout's tab order.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DashboardListFooterView_ViewBinding<T extends DashboardListFooterView> implements Unbinder {
  protected T target;

  public DashboardListFooterView_ViewBinding(T target, View source) {
    this.target = target;

    // Every id is required; a missing or wrongly typed view throws at bind time with the quoted
    // field name, so all sixteen ids must exist in the layout.
    target.mLiveBadge = Utils.findRequiredViewAsType(source, R.id.live_badge, "field 'mLiveBadge'", CustomFontTextView.class);
    target.mBottomBlocks = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_block1, "field 'mBottomBlocks'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_block2, "field 'mBottomBlocks'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_block3, "field 'mBottomBlocks'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_block4, "field 'mBottomBlocks'", ViewGroup.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_block5, "field 'mBottomBlocks'", ViewGroup.class));
    target.mBottomImages = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_image1, "field 'mBottomImages'", AppCompatImageView.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_image2, "field 'mBottomImages'", AppCompatImageView.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_image3, "field 'mBottomImages'", AppCompatImageView.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_image4, "field 'mBottomImages'", AppCompatImageView.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_image5, "field 'mBottomImages'", AppCompatImageView.class));
    target.mBottomTexts = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_text1, "field 'mBottomTexts'", CustomFontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_text2, "field 'mBottomTexts'", CustomFontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_text3, "field 'mBottomTexts'", CustomFontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_text4, "field 'mBottomTexts'", CustomFontTextView.class),
        Utils.findRequiredViewAsType(source, R.id.dashboard_auction_status_text5, "field 'mBottomTexts'", CustomFontTextView.class));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Returns early on a second unbind, since target is cleared below.
    if (target == null) {
      return;
    }

    target.mLiveBadge = null;
    // The lists are dropped whole, releasing the view references they hold.
    target.mBottomBlocks = null;
    target.mBottomImages = null;
    target.mBottomTexts = null;

    this.target = null;
  }
}
