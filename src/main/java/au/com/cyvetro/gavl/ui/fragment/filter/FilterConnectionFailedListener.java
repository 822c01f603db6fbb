package au.com.cyvetro.gavl.ui.fragment.filter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * One shared instance passes every failed Google API client connection to the static
 * onPlacesConnectionFailed. No fragment instance is reachable from here.
 */
final class FilterConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
  private static final FilterConnectionFailedListener INSTANCE = new FilterConnectionFailedListener();

  private FilterConnectionFailedListener() {
  }

  public static GoogleApiClient.OnConnectionFailedListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onConnectionFailed(ConnectionResult p1) {
    FilterFragment.onPlacesConnectionFailed(p1);
  }
}
