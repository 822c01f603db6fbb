/*
 * Given a Throwable from SavedListingsViewModel's error stream, shows it through the host
 * BaseActivity's showError. The host and the value are cast without checks.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;

final class ErrorConsumer implements io.b.d.d_2 {
  private final AuctioneersFollowFragment fragment;

  private ErrorConsumer(AuctioneersFollowFragment fragment) {
    this.fragment = fragment;
  }

  public static io.b.d.d_2 create(AuctioneersFollowFragment fragment) {
    return new ErrorConsumer(fragment);
  }

  @Override public void a(Object one) {
    ((BaseActivity) fragment.getActivity()).showError((Throwable) one);
}


}
