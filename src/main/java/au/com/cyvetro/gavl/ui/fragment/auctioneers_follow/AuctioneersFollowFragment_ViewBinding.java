/*
 * ButterKnife binding that finds the RecyclerView and search view by id in the inflated layout,
 * writes them into AuctioneersFollowFragment's fields, and throws if either is missing. unbind
 * nulls both fields and then drops the target.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontSearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AuctioneersFollowFragment_ViewBinding<T extends AuctioneersFollowFragment> implements Unbinder {
  protected T target;

  public AuctioneersFollowFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.auctioneers_follow_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.auctioneers_follow_searchview, "field 'mSearchView'", CustomFontSearchView.class);
  }

  @Override
  public void unbind() {
    target.mRecyclerView = null;
    target.mSearchView = null;
    target = null;
  }
}
