package au.com.cyvetro.gavl.ui.fragment.filter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.orhanobut.logger.Logger;

/**
 * One shared instance logs the error code of every failed Google API client connection. No
 * fragment instance is reachable from here.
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
    Logger.d(p1.getErrorCode());
  }
}
