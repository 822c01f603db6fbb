/*
 * Connects an ImageViewPageAdater's mImageView to the image view found by id in a page layout, and
 * releases that reference on unbind.
 */
package au.com.cyvetro.gavl.ui.view;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import au.com.cyvetro.gavl.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageViewPager$ImageViewPageAdater_ViewBinding<T extends ImageViewPager.ImageViewPageAdater> implements Unbinder {
  protected T target;

  public ImageViewPager$ImageViewPageAdater_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_viewpager_imageview, "field 'mImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared before the field, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
