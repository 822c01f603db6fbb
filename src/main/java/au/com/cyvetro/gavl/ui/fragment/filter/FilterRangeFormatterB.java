package au.com.cyvetro.gavl.ui.fragment.filter;

import au.com.cyvetro.gavl.ui.view.FilterRangeDialog;

import java.text.NumberFormat;

/**
 * Same formatter shape for the land size dialog: 0 is "Any", other values are square metres.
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
    return p1 == 0 ? "Any" : NumberFormat.getIntegerInstance().format(p1) + " sqm";
  }
}
