package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import au.com.cyvetro.gavl.listing.Listing;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Shows each page of listings the presenter publishes. A null list leaves the rows as they are.
 */
final class ListingsConsumer implements Consumer {
  private final DashboardListFragment fragment;

  private ListingsConsumer(DashboardListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object __listings) {
    List<Listing> listings = (List<Listing>) __listings;
    if (listings != null) {
      fragment.adapter.setItems(listings);
    }
  }

  public static Consumer create(DashboardListFragment fragment) {
    return new ListingsConsumer(fragment);
  }
}
