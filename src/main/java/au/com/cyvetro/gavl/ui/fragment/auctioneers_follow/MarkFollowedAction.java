/*
 * Stateless action that sets a ListingSummary's loaded flag to true. A single shared instance is
 * enough because it has no per-use fields.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import au.com.cyvetro.gavl.listing.ListingSummary;

final class MarkFollowedAction implements d.b.b.e_2 {
  private static final MarkFollowedAction INSTANCE = new MarkFollowedAction();

  private MarkFollowedAction() {
  }

  public static d.b.b.e_2 getInstance() {
    return INSTANCE;
  }

  @Override public void a(Object it) {
    ((ListingSummary) it).loaded = true;
}


}
