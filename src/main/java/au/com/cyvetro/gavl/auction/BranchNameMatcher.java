/*
 * Matches a Branch whose objectId equals name, ignoring case; BranchListConsumer uses it so each
 * branch id maps to one Branch per agency.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.Branch;

import d.b.b.n;

final class BranchNameMatcher implements n {
    private final String name;
    private BranchNameMatcher(String name) { this.name = name;}
    public static n create(String name) { return new BranchNameMatcher(name); }
    @Override
    public boolean a(Object input) {
        return ((Branch) input).objectId.equalsIgnoreCase(name);
    }
}
