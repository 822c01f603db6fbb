/*
 * Case-insensitive substring test of a ListingSummary's name against the search term, used by
 * searchFollowed.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import au.com.cyvetro.gavl.listing.ListingSummary;

import d.b.b.n;

final class DescriptionFilterPredicate implements n {
  private final String name;

  private DescriptionFilterPredicate(String name) {
    this.name = name;
  }

  public static n create(String name) {
    return new DescriptionFilterPredicate(name);
  }

  @Override public boolean a(Object t) {
    ListingSummary listing = (ListingSummary) t;
    // Lowercasing both sides lets "ewe" match "Merino Ewes". A null name or term throws.
    return listing.name.toLowerCase().contains(name.toLowerCase());
}


}
