/*
 * Receives each value from the view model's items stream, as subscribed in initViews, casts it
 * unchecked to a list of Listing and hands non-null lists to showProperties; null values are
 * dropped here.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import au.com.cyvetro.gavl.listing.Listing;

import io.reactivex.functions.Consumer;

import java.util.List;

final class PropertyListConsumer implements Consumer {
  private final DashboardMapFragment fragment;

  private PropertyListConsumer(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void accept(Object __properties) {
    List<Listing> properties = (List<Listing>) __properties;
    if (properties != null) {
      fragment.showProperties(properties);
    }

  }

  public static Consumer create(DashboardMapFragment fragment) {
    return new PropertyListConsumer(fragment);
  }
}
