package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.ListingSummary;

import java.util.List;

/**
 * Holds one list and passes it to addListing with each ListingSummary received;
 * other input types throw.
 */
final class ListingCollector implements d.b.b.e_2 {
    private final List items;

    private ListingCollector(List list) {
        this.items = list;
    }

    @Override
    public void a(Object object) {
        AuctioneerRepository.addListing(this.items, (ListingSummary)object);
    }

    public static d.b.b.e_2 of(List list) {
        return new ListingCollector(list);
    }
}
