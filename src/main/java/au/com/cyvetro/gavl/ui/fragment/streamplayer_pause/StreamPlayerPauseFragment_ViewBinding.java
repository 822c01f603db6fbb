/*
 * Binds the fragment's PauseViewPager field from the inflated view by its id, throwing if the view
 * is absent or has the wrong type, and nulls the field on unbind; a second unbind throws
 * IllegalStateException.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_pause;

import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.PauseViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StreamPlayerPauseFragment_ViewBinding<T extends StreamPlayerPauseFragment> implements Unbinder {
  protected T target;

  public StreamPlayerPauseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mPauseViewPager = Utils.findRequiredViewAsType(source, R.id.ultraViewPager, "field 'mPauseViewPager'", PauseViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's animation end callback checks for this null before it advances pages.
    target.mPauseViewPager = null;

    this.target = null;
  }
}
