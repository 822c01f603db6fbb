/*
 * Shared stateless instance that calls resolveLogoUrl on each ListingSummary handed to it;
 * toAuctioneers runs it on every listing after sorting a branch.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.ListingSummary;

import d.b.b.e_2;

final class AgencyRefresher implements e_2 {
    private AgencyRefresher() {}
    private static final AgencyRefresher INSTANCE = new AgencyRefresher();
    public static e_2 getInstance() { return INSTANCE;}

    @Override
    public void a(Object input) {
        ((ListingSummary)input).resolveLogoUrl();
    }
}
