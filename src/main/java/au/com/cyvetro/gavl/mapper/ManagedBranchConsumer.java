/*
 * Per-element action used by UserMapper: casts each element to ParseObject and appends its
 * objectId to the Agent's managedBranches, in the order the elements arrive.
 */
package au.com.cyvetro.gavl.mapper;

import au.com.cyvetro.gavl.listing.Agent;

import com.parse.ParseObject;

import d.b.b.e_2;

final class ManagedBranchConsumer implements e_2 {
  private final Agent user;

  private ManagedBranchConsumer(final Agent user) {
    this.user = user;
  }

  @Override public void a(Object element) {
    this.user.managedBranches.add(((ParseObject) element).getObjectId());
  }

  public static e_2 create(Agent user) {
    return new ManagedBranchConsumer(user);
  }
}
