/*
 * Receives the loaded ListingSummary list for AuctioneersFollowFragment and chooses what to show
 * by whether the fragment has a branch.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import android.view.View;

import au.com.cyvetro.gavl.listing.ListingSummary;

import d.b.c.bb;

import java.util.List;

final class FollowedLoadedConsumer implements io.b.d.d_2 {
  private final AuctioneersFollowFragment fragment;

  private FollowedLoadedConsumer(AuctioneersFollowFragment fragment) {
    this.fragment = fragment;
  }

  public static io.b.d.d_2 create(AuctioneersFollowFragment fragment) {
    return new FollowedLoadedConsumer(fragment);
  }

  @Override public void a(Object one) {
    List<ListingSummary> auctioneers = (List<ListingSummary>) one;
    // Following view: the loaded list becomes the full list and is passed to bb together with
    // MarkFollowedAction, whose code sets loaded to true.
    if (fragment.branch == null && auctioneers.size() > 0) {
      fragment.followedAuctioneers = auctioneers;
      bb.a(fragment.followedAuctioneers).b(MarkFollowedAction.getInstance());
      fragment.adapter.setItems(fragment.followedAuctioneers);
      fragment.mRecyclerView.setVisibility(View.VISIBLE);
    } else if (fragment.branch != null && fragment.branch.listings.size() > 0) {
      fragment.followedAuctioneers = fragment.branch.listings;
      bb.a(fragment.followedAuctioneers).b(SetFollowedConsumer.create(auctioneers));
      fragment.adapter.setItems(fragment.followedAuctioneers);
      fragment.mRecyclerView.setVisibility(View.VISIBLE);
    } else {
      // Also reached when a branch has no listings, or when there is no branch and the loaded list
      // is empty. The adapter keeps its earlier items, but the view is hidden.
      fragment.mRecyclerView.setVisibility(View.INVISIBLE);
    }
}


}
