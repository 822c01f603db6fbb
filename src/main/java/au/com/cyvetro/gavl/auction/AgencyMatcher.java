/*
 * Matches a ListingSummary whose objectId equals the stored one, ignoring case, so lookups treat
 * "AbC" and "abc" as the same listing.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.ListingSummary;

import d.b.b.n;

final class AgencyMatcher implements n {
    private final ListingSummary agency;
    private AgencyMatcher(ListingSummary agency) { this.agency = agency;}
    public static n create(ListingSummary agency) { return new AgencyMatcher(agency); }
    @Override
    public boolean a(Object input) {
        return ((ListingSummary) input).objectId.equalsIgnoreCase(agency.objectId);
    }
}
