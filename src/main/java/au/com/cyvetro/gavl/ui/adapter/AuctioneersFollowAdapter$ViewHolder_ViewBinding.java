/*
 * Copies the follow button, logo and name views of an auctioneer row into the fields of
 * AuctioneersFollowAdapter.ViewHolder. On unbind it sets them and the holder reference back to
 * null.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AuctioneersFollowAdapter$ViewHolder_ViewBinding<T extends AuctioneersFollowAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the quoted field, when the id is missing from the view or the view
   * found has another type.
   */
  public AuctioneersFollowAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mFollowButton = Utils.findRequiredViewAsType(view, R.id.auctioneer_follow_button, "field 'mFollowButton'", CustomFontButton.class);
    target.mLogo = Utils.findRequiredViewAsType(view, R.id.auctioneer_follow_logo, "field 'mLogo'", AppCompatImageView.class);
    target.mName = Utils.findRequiredViewAsType(view, R.id.auctioneer_follow_name, "field 'mName'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    target.mFollowButton = null;
    target.mLogo = null;
    target.mName = null;
    target = null;
  }
}
