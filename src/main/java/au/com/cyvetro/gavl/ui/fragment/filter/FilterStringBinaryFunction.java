package au.com.cyvetro.gavl.ui.fragment.filter;

/**
 * Casts both arguments to String and returns joinParts. A non-string input throws
 * ClassCastException.
 */
final class FilterStringBinaryFunction implements d.b.b.c_2 {
  private static final FilterStringBinaryFunction INSTANCE = new FilterStringBinaryFunction();

  private FilterStringBinaryFunction() {
  }

  public static d.b.b.c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object p1, Object p2) {
    return FilterFragment.joinParts((String) p1, (String) p2);
  }
}
