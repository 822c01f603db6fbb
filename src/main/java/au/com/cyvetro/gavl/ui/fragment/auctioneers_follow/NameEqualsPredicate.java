/*
 * Tests whether a ListingSummary's objectId equals the given id, ignoring case; the field called
 * name holds that id.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import au.com.cyvetro.gavl.listing.ListingSummary;

import d.b.b.n;

final class NameEqualsPredicate implements n {
  private final String name;

  private NameEqualsPredicate(String name) {
    this.name = name;
  }

  public static n create(String name) {
    return new NameEqualsPredicate(name);
  }

  @Override public boolean a(Object t) {
    ListingSummary agency = (ListingSummary) t;
    // For example, "ab12" matches "AB12".
    return agency.objectId.equalsIgnoreCase(name);
}

}
