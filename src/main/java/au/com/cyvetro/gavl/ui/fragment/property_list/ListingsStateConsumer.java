/*
 * Takes each value from the presenter's state stream, casts it to ListingsState and passes that
 * state's listings to the adapter's setProperties.
 */
package au.com.cyvetro.gavl.ui.fragment.property_list;

import au.com.cyvetro.gavl.ui.auction.ListingsViewModel;

import io.reactivex.functions.Consumer;

/**
 * Shows the listings of each state the presenter publishes.
 */
final class ListingsStateConsumer implements Consumer {
  private final PropertyListFragment fragment;

  private ListingsStateConsumer(PropertyListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object __state) {
    // The stream must emit ListingsState values; anything else fails this cast with a
    // ClassCastException.
    ListingsViewModel.ListingsState state = (ListingsViewModel.ListingsState) __state;
    fragment.adapter.setProperties(state.listings);
  }

  public static Consumer create(PropertyListFragment fragment) {
    return new ListingsStateConsumer(fragment);
  }
}
