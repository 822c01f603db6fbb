/*
 * Forwards a() calls to the fragment by pushing false into its loadingSubject; initMap hands an
 * instance to map.a, and create is the only way to build one.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import com.google.android.gms.maps.GoogleMap;

final class CameraIdleListener implements GoogleMap.b_2 {
  private final DashboardMapFragment fragment;

  private CameraIdleListener(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void a() {
    fragment.loadingSubject.onNext(false);
  }

  public static GoogleMap.b_2 create(DashboardMapFragment fragment) {
    return new CameraIdleListener(fragment);
  }
}
