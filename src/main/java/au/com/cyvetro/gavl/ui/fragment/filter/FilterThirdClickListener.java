package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * Clears the keyword box of the fragment it was created for.
 */
final class FilterThirdClickListener implements View.OnClickListener {
  private final FilterFragment fragment;

  private FilterThirdClickListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FilterFragment fragment) {
    return new FilterThirdClickListener(fragment);
  }

  @Override
  public void onClick(View p1) {
    this.fragment.mKeywordEdit.setText("");

  }
}
