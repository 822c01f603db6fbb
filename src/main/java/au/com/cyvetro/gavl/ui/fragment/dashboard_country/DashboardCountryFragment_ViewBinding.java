/*
 * Binds mViewPager of a DashboardCountryFragment to the view with id dashboard_viewpager in the
 * given root; unbind clears that field and the fragment reference.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_country;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.NonSwipeableViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DashboardCountryFragment_ViewBinding<T extends DashboardCountryFragment> implements Unbinder {
  protected T target;

  public DashboardCountryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if that id is absent or the view found is not a NonSwipeableViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.dashboard_viewpager, "field 'mViewPager'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    target.mViewPager = null;
    target = null;
  }
}
