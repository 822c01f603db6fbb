/*
 * Supplies DashboardAdapter's header row: createViewHolder, the ItemViewHolderFactory entry point,
 * delegates to newViewHolder, which wraps the container in a new ItemHeaderViewHolder.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.view.ViewGroup;

public final class DashboardHeaderViewHolderFactory implements DashboardListViewHolder.ItemViewHolderFactory {
  @Override public DashboardListViewHolder.ItemHeaderViewHolder createViewHolder(ViewGroup container) {
    return newViewHolder(container);
  }

  public DashboardListViewHolder.ItemHeaderViewHolder newViewHolder(ViewGroup container) {
    return new DashboardListViewHolder.ItemHeaderViewHolder(container);
  }
}
