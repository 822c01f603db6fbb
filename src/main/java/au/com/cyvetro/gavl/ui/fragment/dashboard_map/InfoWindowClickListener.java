/*
 * Handles the a(Marker) callback that initMap registers with map.a: it casts marker.b() to Listing
 * and, when non-null, asks the fragment's Navigator to open that objectId with a scale-up
 * animation from the map view's origin at its full measured size.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import android.support.v4.app.ActivityOptionsCompat;
import au.com.cyvetro.gavl.listing.Listing;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

final class InfoWindowClickListener implements GoogleMap.d_2 {
  private final DashboardMapFragment fragment;

  private InfoWindowClickListener(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void a(Marker marker) {
    Listing property = (Listing) marker.b();
    if (property != null) {
      ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(fragment.mMapView, 0, 0, fragment.mMapView.getMeasuredWidth(), fragment.mMapView.getMeasuredHeight());
      fragment.presenter.openDetail(fragment.getContext(), options, property.objectId);
    }
  }

  public static GoogleMap.d_2 create(DashboardMapFragment fragment) {
    return new InfoWindowClickListener(fragment);
  }
}
