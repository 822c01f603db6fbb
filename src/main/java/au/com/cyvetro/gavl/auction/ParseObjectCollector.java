package au.com.cyvetro.gavl.auction;

import com.parse.ParseObject;

import java.util.List;

/**
 * Holds one list and passes it to addAuctioneer with each ParseObject received.
 */
final class ParseObjectCollector implements d.b.b.e_2 {
    private final List items;

    private ParseObjectCollector(List list) {
        this.items = list;
    }

    @Override
    public void a(Object object) {
        AuctioneerRepository.addAuctioneer(this.items, (ParseObject)object);
    }

    public static d.b.b.e_2 of(List list) {
        return new ParseObjectCollector(list);
    }
}
