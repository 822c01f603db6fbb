package au.com.cyvetro.gavl.ui.fragment.filter;

import au.com.cyvetro.gavl.listing.SearchCriteria;

/**
 * Casts its argument to PropertyType and returns its name. Any other type throws
 * ClassCastException.
 */
final class FilterFunctionB implements d.b.b.i {
  private static final FilterFunctionB INSTANCE = new FilterFunctionB();

  private FilterFunctionB() {
  }

  public static d.b.b.i getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object p1) {
    return ((SearchCriteria.PropertyType) p1).name();
  }
}
