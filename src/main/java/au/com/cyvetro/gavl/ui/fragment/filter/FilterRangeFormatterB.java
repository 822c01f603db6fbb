package au.com.cyvetro.gavl.ui.fragment.filter;

import au.com.cyvetro.gavl.ui.view.FilterRangeDialog;

/**
 * Same formatter shape, but values go through formatRangeValue instead of formatRangeLabel.
 */
final class FilterRangeFormatterB implements FilterRangeDialog.ValueFormatter {
  private static final FilterRangeFormatterB INSTANCE = new FilterRangeFormatterB();

  private FilterRangeFormatterB() {
  }

  public static FilterRangeDialog.ValueFormatter getInstance() {
    return INSTANCE;
  }

  @Override
  public String format(Integer p1) {
    return FilterFragment.formatRangeValue(p1);
  }
}
