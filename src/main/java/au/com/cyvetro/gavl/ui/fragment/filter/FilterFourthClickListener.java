package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * Resets the filter of the fragment captured at creation (Clear all).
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
    this.fragment.viewModel.reset();

  }
}
