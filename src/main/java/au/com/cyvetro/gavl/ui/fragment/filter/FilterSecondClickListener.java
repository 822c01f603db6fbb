package au.com.cyvetro.gavl.ui.fragment.filter;

import android.view.View;

/**
 * Routes a click on its view to showPropertyTypeDialog on the fragment it was created with.
 */
final class FilterSecondClickListener implements View.OnClickListener {
  private final FilterFragment fragment;

  private FilterSecondClickListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(FilterFragment fragment) {
    return new FilterSecondClickListener(fragment);
  }

  @Override
  public void onClick(View p1) {
    this.fragment.showPropertyTypeDialog(p1);

  }
}
