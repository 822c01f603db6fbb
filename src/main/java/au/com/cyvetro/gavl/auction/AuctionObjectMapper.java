package au.com.cyvetro.gavl.auction;

import com.parse.ParseObject;

/**
 * Stateless singleton that casts each input to ParseObject and returns toAuctioneer's
 * result.
 */
final class AuctionObjectMapper implements d.b.b.i {
    private static final AuctionObjectMapper INSTANCE = new AuctionObjectMapper();

    private AuctionObjectMapper() {}

    @Override
    public Object a(Object object) {
        return AuctioneerRepository.toAuctioneer((ParseObject)object);
    }

    public static d.b.b.i getInstance() {
        return INSTANCE;
    }
}
