/*
 * One shared stateless RxJava Function3, reached through getInstance. It passes its three strings,
 * in argument order, to FilterFragment.combineTexts and returns that result as an Object.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import io.reactivex.functions.Function3;

final class FilterStringTripleFunction implements Function3<String, String, String, Object> {
  private static final FilterStringTripleFunction INSTANCE = new FilterStringTripleFunction();

  private FilterStringTripleFunction() {
  }

  public static Function3<String, String, String, Object> getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(String p1, String p2, String p3) {
    return FilterFragment.combineTexts(p1, p2, p3);
  }
}
