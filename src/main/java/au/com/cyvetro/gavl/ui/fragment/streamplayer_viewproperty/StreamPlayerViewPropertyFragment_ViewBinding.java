/*
 * Binds the fragment's eight annotated view fields to views from the inflated layout and clears
 * them again: the constructor looks each id up in source, and unbind sets every field and the
 * target to null.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.ImageViewPager;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StreamPlayerViewPropertyFragment_ViewBinding<T extends StreamPlayerViewPropertyFragment> implements Unbinder {
  protected T target;

  public StreamPlayerViewPropertyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from source, naming the field through the
    // description string; the AsType form also casts to the given class.
    target.mImageViewPager = Utils.findRequiredViewAsType(source, R.id.stream_player_auction_image_viewpager, "field 'mImageViewPager'", ImageViewPager.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.stream_player_auction_address, "field 'mAddress'", CustomFontTextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.stream_player_auction_price, "field 'mPrice'", CustomFontTextView.class);
    target.mBedrooms = Utils.findRequiredViewAsType(source, R.id.stream_player_bedroom_textview, "field 'mBedrooms'", CustomFontTextView.class);
    target.mBathrooms = Utils.findRequiredViewAsType(source, R.id.stream_player_bathroom_textview, "field 'mBathrooms'", CustomFontTextView.class);
    target.mCarpark = Utils.findRequiredViewAsType(source, R.id.stream_player_carpark_textview, "field 'mCarpark'", CustomFontTextView.class);
    // mShare and mContactAgent are declared as plain View, so no cast is needed.
    target.mShare = Utils.findRequiredView(source, R.id.stream_player_share_view, "field 'mShare'");
    target.mContactAgent = Utils.findRequiredView(source, R.id.stream_player_contact_agent, "field 'mContactAgent'");
  }

  @Override
  public void unbind() {
    // Nulling the fields drops the fragment's references to the view tree once it is unbound.
    target.mImageViewPager = null;
    target.mAddress = null;
    target.mPrice = null;
    target.mBedrooms = null;
    target.mBathrooms = null;
    target.mCarpark = null;
    target.mShare = null;
    target.mContactAgent = null;
    target = null;
  }
}
