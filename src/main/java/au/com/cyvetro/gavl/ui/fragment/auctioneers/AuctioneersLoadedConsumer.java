/*
 * Receives a loaded AgencyInfo list for AuctioneersFragment. A non-empty list becomes the
 * fragment's full list and the adapter's groups, and the list view is shown. An empty list hides
 * the view but keeps the earlier data.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import android.view.View;

import au.com.cyvetro.gavl.listing.AgencyInfo;

import java.util.List;

final class AuctioneersLoadedConsumer implements io.b.d.d_2 {
  private final AuctioneersFragment fragment;

  private AuctioneersLoadedConsumer(AuctioneersFragment fragment) {
    this.fragment = fragment;
  }

  public static io.b.d.d_2 create(AuctioneersFragment fragment) {
    return new AuctioneersLoadedConsumer(fragment);
  }

  @Override public void a(Object one) {
    List<AgencyInfo> results = (List<AgencyInfo>) one;
    if (results.size() > 0) {
      fragment.auctioneers = results;
      fragment.adapter.setGroups(fragment.auctioneers);
      fragment.adapter.notifyDataSetChanged();
      fragment.mAuctioneersList.setVisibility(View.VISIBLE);
    } else {
      fragment.mAuctioneersList.setVisibility(View.INVISIBLE);
    }
    // Runs in both cases, ending the spinner started in onCreateView or by a swipe.
    fragment.mSwipeRefreshLayout.setRefreshing(false);
  }


}
