package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * Forwards a click to onClearAll on the fragment captured at creation, passing the clicked view.
 */
final class FilterFourthClickListener implements View.OnClickListener {
  private final FilterFragment fragment;

  private FilterFourthClickListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FilterFragment fragment) {
    return new FilterFourthClickListener(fragment);
  }

  @Override
  public void onClick(View p1) {
    this.fragment.onClearAll(p1);

  }
}
