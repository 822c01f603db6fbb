/*
 * Matches an AgencyInfo whose objectId equals the stored auctioneer's, ignoring case;
 * AgencyListConsumer uses it to find an agency already in the shared list before adding a new one.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;

import d.b.b.n;

final class AuctioneerMatcher implements n {
    private final AgencyInfo auctioneer;
    private AuctioneerMatcher(AgencyInfo auctioneer) { this.auctioneer = auctioneer;}
    public static n create(AgencyInfo auctioneer) { return new AuctioneerMatcher(auctioneer); }
    @Override
    public boolean a(Object input) {
        return ((AgencyInfo) input).objectId.equalsIgnoreCase(auctioneer.objectId);
    }
}
