/*
 * Case-insensitive substring test of an AgencyInfo's name against the search term.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import au.com.cyvetro.gavl.listing.AgencyInfo;

import d.b.b.n;

final class NameFilterPredicate implements n {
  private final String name;

  private NameFilterPredicate(String name) {
    this.name = name;
  }

  public static n create(String name) {
    return new NameFilterPredicate(name);
  }

  @Override public boolean a(Object t) {
    AgencyInfo agency = (AgencyInfo) t;
    // Both sides are lowercased, so "smith" matches "J. Smith & Co". A null name or term throws.
    return agency.name.toLowerCase().contains(name.toLowerCase());
}


}
