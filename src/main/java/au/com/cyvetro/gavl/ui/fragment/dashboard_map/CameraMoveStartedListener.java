/*
 * Pushes true into the fragment's loadingSubject when the camera starts moving because of a user
 * gesture; moves started for any other reason are ignored. initMap registers it with the map.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_map;

import com.google.android.gms.maps.GoogleMap;

final class CameraMoveStartedListener implements GoogleMap.OnCameraMoveStartedListener {
  private final DashboardMapFragment fragment;

  private CameraMoveStartedListener(DashboardMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onCameraMoveStarted(int reason) {
    if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
      fragment.loadingSubject.onNext(true);
    }
  }

  public static GoogleMap.OnCameraMoveStartedListener create(DashboardMapFragment fragment) {
    return new CameraMoveStartedListener(fragment);
  }
}
