/*
 * Given a Throwable from the presenter's errors stream, shows it through the host BaseActivity's
 * showError. Both the host and the value are cast without checks.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;

final class ErrorConsumer implements io.b.d.d_2 {
  private final AuctioneersFragment fragment;

  private ErrorConsumer(AuctioneersFragment fragment) {
    this.fragment = fragment;
  }

  public static io.b.d.d_2 create(AuctioneersFragment fragment) {
    return new ErrorConsumer(fragment);
  }

  @Override public void a(Object one) {
    ((BaseActivity) fragment.getActivity()).showError((Throwable)one);
}


}
