package au.com.cyvetro.gavl.ui.fragment.filter;

/**
 * Casts its argument to String and accepts it when it is not empty.
 */
final class FilterPredicateB implements d.b.b.n {
  private static final FilterPredicateB INSTANCE = new FilterPredicateB();

  private FilterPredicateB() {
  }

  public static d.b.b.n getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean a(Object p1) {
    return ((String) p1).length() > 0;
  }
}
