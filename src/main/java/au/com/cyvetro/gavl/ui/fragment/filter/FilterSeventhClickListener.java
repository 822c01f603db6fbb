package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * Forwards a click to showPriceDialog on the fragment captured at creation.
 */
final class FilterSeventhClickListener implements View.OnClickListener {
  private final FilterFragment fragment;

  private FilterSeventhClickListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FilterFragment fragment) {
    return new FilterSeventhClickListener(fragment);
  }

  @Override
  public void onClick(View p1) {
    this.fragment.showPriceDialog(p1);

  }
}
