/*
 * One shared stateless RxJava BiFunction, reached through getInstance. It passes its two integers,
 * in order, to FilterFragment.combineRange and returns that result unchanged.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import io.reactivex.functions.BiFunction;

final class FilterIntegerBinaryFunction implements BiFunction<Integer, Integer, Object> {
  private static final FilterIntegerBinaryFunction INSTANCE = new FilterIntegerBinaryFunction();

  private FilterIntegerBinaryFunction() {
  }

  public static BiFunction<Integer, Integer, Object> getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Integer p1, Integer p2) {
    return FilterFragment.combineRange(p1, p2);
  }
}
