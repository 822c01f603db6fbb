package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AgencyInfo;

import java.util.List;

/**
 * Binds one list, so every AgencyInfo passed in reaches addAgencyListings with that same list.
 */
final class AuctionCollector implements d.b.b.e_2 {
    private final List items;

    private AuctionCollector(List list) {
        this.items = list;
    }

    @Override
    public void a(Object object) {
        AuctioneerRepository.addAgencyListings(this.items, (AgencyInfo)object);
    }

    public static d.b.b.e_2 of(List list) {
        return new AuctionCollector(list);
    }
}
