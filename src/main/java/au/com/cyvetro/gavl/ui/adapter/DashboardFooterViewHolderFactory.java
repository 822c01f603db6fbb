/*
 * Supplies DashboardAdapter's footer row: createViewHolder, the ItemViewHolderFactory entry point,
 * delegates to newViewHolder, which wraps the parent container in a new ItemFooterViewHolder.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.view.ViewGroup;

public final class DashboardFooterViewHolderFactory implements DashboardListViewHolder.ItemViewHolderFactory {
  @Override public DashboardListViewHolder.ItemFooterViewHolder createViewHolder(ViewGroup container) {
    return newViewHolder(container);
  }

  public DashboardListViewHolder.ItemFooterViewHolder newViewHolder(ViewGroup container) {
    return new DashboardListViewHolder.ItemFooterViewHolder(container);
  }

}
