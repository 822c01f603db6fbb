/*
 * Holds one shared stateless instance, reached through getInstance.
 */
package au.com.cyvetro.gavl.ui.fragment.filter;

import au.com.cyvetro.gavl.listing.SearchCriteria;

/**
 * Accepts PropertyType.All.
 */
final class FilterPredicateA implements d.b.b.n {
  private static final FilterPredicateA INSTANCE = new FilterPredicateA();

  private FilterPredicateA() {
  }

  public static d.b.b.n getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean a(Object p1) {
    // Uses reference equality and no cast, so an argument of any other type returns false and
    // never throws.
    return p1 == SearchCriteria.PropertyType.All;
  }
}
