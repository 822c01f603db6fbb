package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import android.support.v7.widget.RecyclerView;

/**
 * Passes every scroll of the list to the fragment, which decides whether to load more.
 */
final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
  private final DashboardListFragment fragment;

  private LoadMoreScrollListener(DashboardListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    fragment.onScrolled();
  }

  public static RecyclerView.OnScrollListener create(DashboardListFragment fragment) {
    return new LoadMoreScrollListener(fragment);
  }
}
