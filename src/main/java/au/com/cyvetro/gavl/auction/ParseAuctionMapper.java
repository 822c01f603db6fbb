/*
 * Adapts AuctionMapper.map to the d.b.b.i interface for ListingMapper; the input must be a
 * ParseObject or the cast throws ClassCastException.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.mapper.AuctionMapper;

import com.parse.ParseObject;

final class ParseAuctionMapper implements d.b.b.i {
    private final AuctionMapper auctionMapper;

    private ParseAuctionMapper(AuctionMapper auctionMapper) {
        this.auctionMapper = auctionMapper;
    }

    @Override
    public Object a(Object object) {
        return this.auctionMapper.map((ParseObject)object);
    }

    public static d.b.b.i of(AuctionMapper auctionMapper) {
        return new ParseAuctionMapper(auctionMapper);
    }
}
