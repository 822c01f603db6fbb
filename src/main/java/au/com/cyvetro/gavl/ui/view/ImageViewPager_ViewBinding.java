/*
 * Looks up the pager and its two arrow buttons in the inflated layout by id, assigns them to the
 * ImageViewPager's fields, and clears all three on unbind.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import au.com.cyvetro.gavl.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageViewPager_ViewBinding<T extends ImageViewPager> implements Unbinder {
  protected T target;

  public ImageViewPager_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or of another type, so the layout must hold
    // all three views.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpage_image, "field 'mViewPager'", ViewPager.class);
    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.viewpager_image_left_button, "field 'mLeftButton'", AppCompatImageButton.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.viewpager_image_right_button, "field 'mRightButton'", AppCompatImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than run again.
    this.target = null;

    target.mViewPager = null;
    target.mLeftButton = null;
    target.mRightButton = null;
  }
}
