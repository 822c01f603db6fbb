package au.com.cyvetro.gavl.ui.fragment.filter;

import au.com.cyvetro.gavl.ui.view.FilterRangeDialog;

import java.text.NumberFormat;

/**
 * Shared stateless formatter for the price range dialog: 0 is "Any", other values are dollars.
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
    return p1 == 0 ? "Any" : "$" + NumberFormat.getIntegerInstance().format(p1);
  }
}
