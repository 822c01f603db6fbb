package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * Forwards a click to showAuctionStatusDialog on the fragment captured at creation.
 */
final class FilterEighthClickListener implements View.OnClickListener {
  private final FilterFragment fragment;

  private FilterEighthClickListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FilterFragment fragment) {
    return new FilterEighthClickListener(fragment);
  }

  @Override
  public void onClick(View p1) {
    this.fragment.showAuctionStatusDialog(p1);

  }
}
