/*
 * Copies the load-more view of the dashboard footer into ItemFooterViewHolder.mLoadMore without a
 * type check. On unbind it clears that field and the holder reference.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.view.View;

import au.com.cyvetro.gavl.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DashboardListViewHolder$ItemFooterViewHolder_ViewBinding<T extends DashboardListViewHolder.ItemFooterViewHolder> implements Unbinder {
  protected T target;

  public DashboardListViewHolder$ItemFooterViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mLoadMore = Utils.findRequiredView(view, R.id.list_item_footer_loadmore, "field 'mLoadMore'");
  }

  @Override
  public void unbind() {
    target.mLoadMore = null;
    target = null;
  }
}
