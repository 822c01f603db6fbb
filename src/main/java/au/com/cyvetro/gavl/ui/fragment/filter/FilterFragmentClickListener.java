package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * Forwards a click to the fragment's applyAndClose handler (toolbar Search), keeping a strong
 * reference to the fragment.
 */
final class FilterFragmentClickListener implements View.OnClickListener {
  private final FilterFragment fragment;

  private FilterFragmentClickListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FilterFragment fragment) {
    return new FilterFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View p1) {
    this.fragment.applyAndClose(p1);

  }
}
