/*
 * Click handler for the fragment's load-more button; each click calls viewModel.loadPrevious(),
 * unlike the header and footer refresh listeners, which call loadNext().
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
  private final DashboardMapFragment fragment;

  private LoadMoreClickListener(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View viewComponent) {
    fragment.viewModel.loadPrevious();
  }

  public static View.OnClickListener create(DashboardMapFragment fragment) {
    return new LoadMoreClickListener(fragment);
  }
}
