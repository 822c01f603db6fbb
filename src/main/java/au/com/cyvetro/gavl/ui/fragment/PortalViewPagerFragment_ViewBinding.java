/*
 * Binds and releases PortalViewPagerFragment's two views. The constructor looks each up by id in
 * the inflated view and assigns it to the target's fields, and unbind clears those fields and
 * drops the target.
 */
package au.com.cyvetro.gavl.ui.fragment;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import au.com.cyvetro.gavl.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PortalViewPagerFragment_ViewBinding<T extends PortalViewPagerFragment> implements Unbinder {
  protected T target;

  public PortalViewPagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.login_register_viewpager_textview, "field 'titleTextView'", TextView.class);
    target.srcImageView = Utils.findRequiredViewAsType(source, R.id.login_register_viewpager_imageview, "field 'srcImageView'", AppCompatImageView.class);
  }

  /**
   * A second call dereferences the null target and throws NullPointerException.
   */
  @Override
  public void unbind() {
    target.titleTextView = null;
    target.srcImageView = null;
    target = null;
  }
}
