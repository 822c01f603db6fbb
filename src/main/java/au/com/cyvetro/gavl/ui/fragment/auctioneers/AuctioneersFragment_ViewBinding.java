package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontSearchView;

import butterknife.Unbinder;

public class AuctioneersFragment_ViewBinding<T extends AuctioneersFragment> implements Unbinder {
  protected T target;

  public AuctioneersFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = butterknife.a.b_2.a(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchView = butterknife.a.b_2.a(source, R.id.auctioneers_searchview, "field 'mSearchView'", CustomFontSearchView.class);
    target.mAuctioneersList = butterknife.a.b_2.a(source, R.id.auctioneers_expanded_list, "field 'mAuctioneersList'", ExpandableListView.class);
    target.mFollowed = butterknife.a.b_2.a(source, R.id.followed_wrapper, "field 'mFollowed'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    target.mSwipeRefreshLayout = null;
    target.mSearchView = null;
    target.mAuctioneersList = null;
    target.mFollowed = null;
    target = null;
  }
}
