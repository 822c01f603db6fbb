package au.com.cyvetro.gavl.ui.fragment.filter;

import io.reactivex.functions.BiFunction;

/**
 * Same shape as FilterIntegerBinaryFunction, and it also routes both integers to combineRange.
 */
final class FilterIntegerPairFunction implements BiFunction<Integer, Integer, Object> {
  private static final FilterIntegerPairFunction INSTANCE = new FilterIntegerPairFunction();

  private FilterIntegerPairFunction() {
  }

  public static BiFunction<Integer, Integer, Object> getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Integer p1, Integer p2) {
    return FilterFragment.combineRange(p1, p2);
  }
}
