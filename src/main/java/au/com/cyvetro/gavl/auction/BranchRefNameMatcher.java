/*
 * Matches a weak reference to a Branch whose objectId equals name, ignoring case. A cleared
 * reference returns false, so a listing can gain a new reference for the same id after the old
 * Branch is collected.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.Branch;

import d.b.b.n;

import java.lang.ref.WeakReference;

final class BranchRefNameMatcher implements n {
    private final String name;
    private BranchRefNameMatcher(String name) { this.name = name;}
    public static n create(String name) { return new BranchRefNameMatcher(name); }
    @Override
    public boolean a(Object input) {
        WeakReference<Branch> ref = (WeakReference<Branch>) input;
        Branch auctioneer = ref.get();
        return auctioneer != null && auctioneer.objectId.equalsIgnoreCase(name);
    }
}
