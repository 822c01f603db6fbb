/*
 * Sets a ListingSummary's loaded flag by whether its objectId passes NameEqualsPredicate within
 * the list given at creation. FollowedLoadedConsumer supplies the loaded followed list.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import au.com.cyvetro.gavl.listing.ListingSummary;

import d.b.c.bb;

import java.util.List;

final class SetFollowedConsumer implements d.b.b.e_2 {
  private final List auctioneers;

  private SetFollowedConsumer(List auctioneers) {
    this.auctioneers = auctioneers;
  }

  public static d.b.b.e_2 create(List auctioneers) {
    return new SetFollowedConsumer(auctioneers);
  }

  @Override public void a(Object it) {
    ListingSummary result = (ListingSummary) it;
    final String id = result.objectId;
    // Both branches assign, so a flag left true by an earlier pass is reset to false when the test
    // fails.
    if (bb.a(auctioneers).a(NameEqualsPredicate.create(id)).i() > 0L) {
      // Exists
      result.loaded = true;
    } else {
      result.loaded = false;
    }
}


}
