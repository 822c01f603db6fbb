package au.com.cyvetro.gavl.auction;

import com.parse.ParseObject;

/**
 * Stateless singleton that casts each input to ParseObject and passes it to hasAuctioneer.
 */
final class AuctionPredicate implements d.b.b.n {
    private static final AuctionPredicate INSTANCE = new AuctionPredicate();

    private AuctionPredicate() {}

    @Override
    public boolean a(Object input) {
        return AuctioneerRepository.hasAuctioneer((ParseObject)input);
    }

    public static d.b.b.n getInstance() {
        return INSTANCE;
    }
}
