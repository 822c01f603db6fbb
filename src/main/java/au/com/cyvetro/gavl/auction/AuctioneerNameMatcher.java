/*
 * Matches an AgencyInfo whose objectId equals name, ignoring case; BranchListConsumer passes a
 * branch's parentAgency id as name to find that branch's agency.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;

import d.b.b.n;

final class AuctioneerNameMatcher implements n {
    private final String name;
    private AuctioneerNameMatcher(String name) { this.name = name;}
    public static n create(String name) { return new AuctioneerNameMatcher(name); }
    @Override
    public boolean a(Object input) {
        return ((AgencyInfo) input).objectId.equalsIgnoreCase(name);
    }
}
