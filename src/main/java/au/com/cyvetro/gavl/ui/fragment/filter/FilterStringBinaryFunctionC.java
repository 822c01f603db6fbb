package au.com.cyvetro.gavl.ui.fragment.filter;

/**
 * Casts both arguments to String and returns joinNames. A non-string input throws
 * ClassCastException.
 */
final class FilterStringBinaryFunctionC implements d.b.b.c_2 {
  private static final FilterStringBinaryFunctionC INSTANCE = new FilterStringBinaryFunctionC();

  private FilterStringBinaryFunctionC() {
  }

  public static d.b.b.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object p1, Object p2) {
    return FilterFragment.joinNames((String) p1, (String) p2);
  }
}
