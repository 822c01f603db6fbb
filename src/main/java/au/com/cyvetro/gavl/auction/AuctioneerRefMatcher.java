/*
 * Matches a weak reference to an AgencyInfo with the same objectId as the stored one, ignoring
 * case. A reference whose referent is already cleared never matches, so AgencyListConsumer then
 * adds a fresh reference beside the cleared one.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;

import d.b.b.n;

import java.lang.ref.WeakReference;

final class AuctioneerRefMatcher implements n {
    private final AgencyInfo auctioneer;
    private AuctioneerRefMatcher(AgencyInfo auctioneer) { this.auctioneer = auctioneer;}
    public static n create(AgencyInfo auctioneer) { return new AuctioneerRefMatcher(auctioneer); }
    @Override
    public boolean a(Object input) {
        WeakReference<AgencyInfo> ref = (WeakReference<AgencyInfo>) input;
        AgencyInfo auctioneer = ref.get();
        return auctioneer != null && auctioneer.objectId.equalsIgnoreCase(this.auctioneer.objectId);
    }
}
