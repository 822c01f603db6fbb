/*
 * Adapts AuctioneerRepository.sortListings to the d.b.b.e_2 interface; getInstance always returns
 * the same object, and non-Branch input makes the cast throw.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.Branch;

/**
 * Stateless singleton that passes each Branch to sortListings.
 */
final class ItemConsumer implements d.b.b.e_2 {
    private static final ItemConsumer INSTANCE = new ItemConsumer();

    private ItemConsumer() {}

    @Override
    public void a(Object object) {
        AuctioneerRepository.sortListings((Branch) object);
    }

    public static d.b.b.e_2 getInstance() {
        return INSTANCE;
    }
}
