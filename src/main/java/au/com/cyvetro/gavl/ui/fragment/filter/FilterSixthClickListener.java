package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * Forwards a click to showLandSizeDialog on the fragment captured at creation.
 */
final class FilterSixthClickListener implements View.OnClickListener {
  private final FilterFragment fragment;

  private FilterSixthClickListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FilterFragment fragment) {
    return new FilterSixthClickListener(fragment);
  }

  @Override
  public void onClick(View p1) {
    this.fragment.showLandSizeDialog(p1);

  }
}
