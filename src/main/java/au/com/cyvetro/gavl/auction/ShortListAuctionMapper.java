/*
 * Maps one ShortList entry by reading its "auction" pointer and passing that object to
 * auctionMapper; getShortList includes auction so the pointed-to object arrives fetched.
 */
package au.com.cyvetro.gavl.auction;

import com.parse.ParseObject;

final class ShortListAuctionMapper implements d.b.b.i {
    private final AuctionRepository repository;

    private ShortListAuctionMapper(AuctionRepository repository2) {
        this.repository = repository2;
    }

    @Override
    public Object a(Object input) {
        return repository.auctionMapper.map(((ParseObject)input).getParseObject("auction"));
    }

    public static d.b.b.i of(AuctionRepository repository2) {
        return new ShortListAuctionMapper(repository2);
    }
}
