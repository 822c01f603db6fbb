/*
 * Connects a compound button to the fragment's view model by changing its shared criteria object
 * in place. It does not emit an event or make a copy.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import android.widget.CompoundButton;

/**
 * Writes the switch's new checked state to the criteria's includeSurroundingSuburbs.
 */
final class FilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final FilterFragment fragment;

  private FilterCheckedChangeListener(FilterFragment fragment) {
    this.fragment = fragment;
  }

  public static CompoundButton.OnCheckedChangeListener create(FilterFragment fragment) {
    return new FilterCheckedChangeListener(fragment);
  }

  @Override
  public void onCheckedChanged(CompoundButton p1, boolean p2) {
    // Android calls this for programmatic setChecked changes as well as for user taps, so both
    // kinds of change update the criteria.
    this.fragment.viewModel.criteria.includeSurroundingSuburbs = p2;

  }
}
