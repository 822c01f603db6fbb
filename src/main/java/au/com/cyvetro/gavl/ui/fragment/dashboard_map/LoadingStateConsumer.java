package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * While loading, the progress bar shows and load-more hides. Afterwards load-more reappears only
 * if hasMore.h() yields true; otherwise its visibility is left unchanged.
 */
final class LoadingStateConsumer implements Consumer {
  private final DashboardMapFragment fragment;

  private LoadingStateConsumer(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object __loading) {
    Boolean loading = (Boolean) __loading;
    if (loading) {
      fragment.mProgressBar.setVisibility(View.VISIBLE);
      fragment.mLoadmore.setVisibility(View.INVISIBLE);
    } else {
      fragment.mProgressBar.setVisibility(View.INVISIBLE);
      if (fragment.viewModel.hasMore.h().booleanValue()) {
        fragment.mLoadmore.setVisibility(View.VISIBLE);
      }
    }

  }

  public static Consumer create(DashboardMapFragment fragment) {
    return new LoadingStateConsumer(fragment);
  }
}
