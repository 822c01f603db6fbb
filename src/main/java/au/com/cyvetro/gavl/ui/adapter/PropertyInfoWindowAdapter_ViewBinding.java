/*
 * Copies the nine views of the map info window layout into the fields of
 * PropertyInfoWindowAdapter. ButterKnife.bind creates this binder each time a window is built, so
 * each build replaces the previous set of references. unbind sets the fields and the target back
 * to null.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PropertyInfoWindowAdapter_ViewBinding<T extends PropertyInfoWindowAdapter> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. If the inflated view lacks one of these ids, or holds a view of
   * another type, construction throws with the quoted field name in the message, and no later
   * field is set.
   */
  public PropertyInfoWindowAdapter_ViewBinding(T target, View view) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(view, R.id.mapview_infowindow_imageview, "field 'mImageView'", ImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(view, R.id.mapview_info_price, "field 'mPrice'", CustomFontTextView.class);
    target.mStreet = Utils.findRequiredViewAsType(view, R.id.mapview_info_street, "field 'mStreet'", CustomFontTextView.class);
    target.mSurburb = Utils.findRequiredViewAsType(view, R.id.mapview_info_suburb, "field 'mSurburb'", CustomFontTextView.class);
    target.mStatus = Utils.findRequiredViewAsType(view, R.id.mapview_info_status, "field 'mStatus'", CustomFontTextView.class);
    target.mBedroom = Utils.findRequiredViewAsType(view, R.id.list_item_bedroom_textview, "field 'mBedroom'", CustomFontTextView.class);
    target.mBathroom = Utils.findRequiredViewAsType(view, R.id.list_item_bathroom_textview, "field 'mBathroom'", CustomFontTextView.class);
    target.mCarpark = Utils.findRequiredViewAsType(view, R.id.list_item_carpark_textview, "field 'mCarpark'", CustomFontTextView.class);
    target.mShortlist = Utils.findRequiredViewAsType(view, R.id.mapview_info_shortlist, "field 'mShortlist'", AppCompatImageView.class);
  }

  /**
   * After this runs, the adapter's view fields stay null until it is bound again.
   */
  @Override
  public void unbind() {
    target.mImageView = null;
    target.mPrice = null;
    target.mStreet = null;
    target.mSurburb = null;
    target.mStatus = null;
    target.mBedroom = null;
    target.mBathroom = null;
    target.mCarpark = null;
    target.mShortlist = null;
    target = null;
  }
}
