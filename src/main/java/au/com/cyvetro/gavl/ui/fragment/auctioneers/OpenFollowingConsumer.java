/*
 * Given a string id from presenter.auctionId, asks the host DashboardActivity to show an
 * AuctioneersFollowFragment for that id. An empty string, as sent by ClearSearchClickListener,
 * makes that fragment show the Following title instead of a branch.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragment;

final class OpenFollowingConsumer implements io.b.d.d_2 {
  private final AuctioneersFragment fragment;

  private OpenFollowingConsumer(AuctioneersFragment fragment) {
    this.fragment = fragment;
  }

  public static io.b.d.d_2 create(AuctioneersFragment fragment) {
    return new OpenFollowingConsumer(fragment);
  }

  @Override public void a(Object one) {
    ((DashboardActivity) fragment.getActivity()).showFragment(AuctioneersFollowFragment.newInstance((String)one));
}


}
