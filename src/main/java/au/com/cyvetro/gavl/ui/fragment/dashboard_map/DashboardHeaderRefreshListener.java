/*
 * Adapts the header view's refresh callback so each onRefresh calls viewModel.loadNext(), the same
 * call the footer listener makes; onCreateView installs it on mHeader through create.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import au.com.cyvetro.gavl.ui.view.DashboardListHeaderView;

final class DashboardHeaderRefreshListener implements DashboardListHeaderView.RefreshListener {
  private final DashboardMapFragment fragment;

  private DashboardHeaderRefreshListener(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.viewModel.loadNext();
  }

  public static DashboardListHeaderView.RefreshListener create(DashboardMapFragment fragment) {
    return new DashboardHeaderRefreshListener(fragment);
  }
}
