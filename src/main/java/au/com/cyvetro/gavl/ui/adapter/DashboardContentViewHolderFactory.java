/*
 * Supplies DashboardAdapter's content rows: createViewHolder, the ItemViewHolderFactory entry
 * point, delegates to newViewHolder, which wraps the parent container in a new
 * ItemContentViewHolder.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.view.ViewGroup;

public final class DashboardContentViewHolderFactory implements DashboardListViewHolder.ItemViewHolderFactory {
  @Override public DashboardListViewHolder.ItemContentViewHolder createViewHolder(ViewGroup container) {
    return newViewHolder(container);
  }

  public DashboardListViewHolder.ItemContentViewHolder newViewHolder(ViewGroup container) {
    return new DashboardListViewHolder.ItemContentViewHolder(container);
  }

}
