/*
 * Click handler for the followed row in AuctioneersFragment.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import android.view.View;

final class ClearSearchClickListener implements View.OnClickListener {
  private final AuctioneersFragment fragment;

  private ClearSearchClickListener(AuctioneersFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(AuctioneersFragment fragment) {
    return new ClearSearchClickListener(fragment);
  }

  @Override public void onClick(View v) {
    // Calls a_ with an empty string on the same auctionId field whose values reach
    // OpenFollowingConsumer. AuctioneersFollowFragment treats an empty id as the Following view.
    fragment.presenter.auctionId.a_("");
}


}
