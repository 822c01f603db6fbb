/*
 * Adapts AuctioneerRepository.sortBranches to the d.b.b.e_2 interface; getInstance always returns
 * the same object, and non-AgencyInfo input makes the cast throw.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;

/**
 * Stateless singleton that passes each AgencyInfo to sortBranches.
 */
final class AuctionConsumer implements d.b.b.e_2 {
    private static final AuctionConsumer INSTANCE = new AuctionConsumer();

    private AuctionConsumer() {}

    @Override
    public void a(Object object) {
        AuctioneerRepository.sortBranches((AgencyInfo) object);
    }

    public static d.b.b.e_2 getInstance() {
        return INSTANCE;
    }
}
