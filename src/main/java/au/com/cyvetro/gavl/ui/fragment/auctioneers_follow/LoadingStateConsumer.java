/*
 * Maps each Boolean from the presenter's loading stream to the host BaseActivity's progress
 * indicator: true calls showProgress, false calls hideProgress.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;

final class LoadingStateConsumer implements io.b.d.d_2 {
  private final AuctioneersFollowFragment fragment;

  private LoadingStateConsumer(AuctioneersFollowFragment fragment) {
    this.fragment = fragment;
  }

  public static io.b.d.d_2 create(AuctioneersFollowFragment fragment) {
    return new LoadingStateConsumer(fragment);
  }

  @Override public void a(Object one) {
    Boolean isLoading = (Boolean) one;
    // The value is auto-unboxed here, so a null would throw.
    if (isLoading) {
      ((BaseActivity) fragment.getActivity()).showProgress();
    } else {
      ((BaseActivity) fragment.getActivity()).hideProgress();
    }
}


}
