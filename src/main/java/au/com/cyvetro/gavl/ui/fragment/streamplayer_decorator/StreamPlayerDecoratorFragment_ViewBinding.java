/*
 * Binds the fragment's ViewPager and TabLayout fields from an inflated view by id and clears them
 * again on unbind; the constructor must run after inflation, and unbind may be called only once.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_decorator;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import au.com.cyvetro.gavl.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StreamPlayerDecoratorFragment_ViewBinding<T extends StreamPlayerDecoratorFragment> implements Unbinder {
  protected T target;

  public StreamPlayerDecoratorFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.stream_player_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.stream_player_viewpager_dots, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTabLayout = null;

    this.target = null;
  }
}
