package au.com.cyvetro.gavl.ui.fragment.filter;

import io.reactivex.functions.BiFunction;

/**
 * Same shape as FilterIntegerBinaryFunction, but it routes both integers to combinePair instead of
 * combineRange.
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
    return FilterFragment.combinePair(p1, p2);
  }
}
