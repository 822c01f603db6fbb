/*
 * ButterKnife binding for AuctioneersFragment. The constructor looks up the four views by id in
 * the inflated layout and writes them into the fragment's package-private fields.
 * findRequiredViewAsType throws if an id is absent or of the wrong type, and its message names the
 * field. unbind reverses the binding.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontSearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AuctioneersFragment_ViewBinding<T extends AuctioneersFragment> implements Unbinder {
  protected T target;

  public AuctioneersFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.auctioneers_searchview, "field 'mSearchView'", CustomFontSearchView.class);
    target.mAuctioneersList = Utils.findRequiredViewAsType(source, R.id.auctioneers_expanded_list, "field 'mAuctioneersList'", ExpandableListView.class);
    target.mFollowed = Utils.findRequiredViewAsType(source, R.id.followed_wrapper, "field 'mFollowed'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Nulls every bound field so the fragment keeps no view references after unbinding; target is
    // cleared last.
    target.mSwipeRefreshLayout = null;
    target.mSearchView = null;
    target.mAuctioneersList = null;
    target.mFollowed = null;
    target = null;
  }
}
