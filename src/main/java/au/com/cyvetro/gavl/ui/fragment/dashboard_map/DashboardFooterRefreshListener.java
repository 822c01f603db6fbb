/*
 * Adapts the footer view's refresh callback to the view model: each onRefresh calls
 * viewModel.loadNext(). onCreateView installs it on mFooter, and the header listener makes the
 * same call.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import au.com.cyvetro.gavl.ui.view.DashboardListFooterView;

final class DashboardFooterRefreshListener implements DashboardListFooterView.RefreshListener {
  private final DashboardMapFragment fragment;

  private DashboardFooterRefreshListener(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.viewModel.loadNext();
  }

  public static DashboardListFooterView.RefreshListener create(DashboardMapFragment fragment) {
    return new DashboardFooterRefreshListener(fragment);
  }
}
