package au.com.cyvetro.gavl.ui.fragment.filter;

import au.com.cyvetro.gavl.ui.view.FilterRangeDialog;

/**
 * Shared stateless formatter for the range dialog. Every value goes through
 * FilterFragment.formatRangeLabel.
 */
final class FilterRangeFormatter implements FilterRangeDialog.ValueFormatter {
  private static final FilterRangeFormatter INSTANCE = new FilterRangeFormatter();

  private FilterRangeFormatter() {
  }

  public static FilterRangeDialog.ValueFormatter getInstance() {
    return INSTANCE;
  }

  @Override
  public String format(Integer p1) {
    return FilterFragment.formatRangeLabel(p1);
  }
}
