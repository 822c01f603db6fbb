/*
 * Swipe-to-refresh handler that only calls presenter.refresh. It holds the presenter, not the
 * fragment; AuctioneersLoadedConsumer is what later stops the spinner.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import android.support.v4.widget.SwipeRefreshLayout;

import au.com.cyvetro.gavl.ui.auction.AuctionsViewModel;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final AuctionsViewModel presenter;

  private RefreshListener(AuctionsViewModel presenter) {
    this.presenter = presenter;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(AuctionsViewModel presenter) {
    return new RefreshListener(presenter);
  }

  @Override public void onRefresh() {
    presenter.refresh();}


}
