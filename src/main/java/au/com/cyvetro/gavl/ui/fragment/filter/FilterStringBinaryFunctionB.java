package au.com.cyvetro.gavl.ui.fragment.filter;

/**
 * Casts both arguments to String and joins them through joinNames. A non-string input throws
 * ClassCastException.
 */
final class FilterStringBinaryFunctionB implements d.b.b.c_2 {
  private static final FilterStringBinaryFunctionB INSTANCE = new FilterStringBinaryFunctionB();

  private FilterStringBinaryFunctionB() {
  }

  public static d.b.b.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object p1, Object p2) {
    return FilterFragment.joinNames((String) p1, (String) p2);
  }
}
