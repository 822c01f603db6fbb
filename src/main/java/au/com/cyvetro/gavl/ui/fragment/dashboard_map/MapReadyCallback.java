/*
 * Passes the map from getMapAsync, requested in onViewCreated, to the fragment's initMap; until
 * then the fragment's map field stays null and showProperties draws nothing.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

final class MapReadyCallback implements OnMapReadyCallback {
  private final DashboardMapFragment fragment;

  private MapReadyCallback(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onMapReady(GoogleMap googleMap) {
    fragment.initMap(googleMap);
  }

  public static OnMapReadyCallback create(DashboardMapFragment fragment) {
    return new MapReadyCallback(fragment);
  }
}
