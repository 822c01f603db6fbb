package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * Forwards a click to clearSuburb on the fragment this listener was created for.
 */
final class FilterFifthClickListener implements View.OnClickListener {
  private final FilterFragment fragment;

  private FilterFifthClickListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FilterFragment fragment) {
    return new FilterFifthClickListener(fragment);
  }

  @Override
  public void onClick(View p1) {
    this.fragment.clearSuburb(p1);

  }
}
