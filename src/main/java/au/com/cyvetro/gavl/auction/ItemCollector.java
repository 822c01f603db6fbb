package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.Branch;

import java.util.List;

/**
 * Holds one list and passes it to addBranchListings with each Branch received.
 */
final class ItemCollector implements d.b.b.e_2 {
    private final List items;

    private ItemCollector(List list) {
        this.items = list;
    }

    @Override
    public void a(Object object) {
        AuctioneerRepository.addBranchListings(this.items, (Branch)object);
    }

    public static d.b.b.e_2 of(List list) {
        return new ItemCollector(list);
    }
}
