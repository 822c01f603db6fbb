/*
 * Wraps AuctionMapper.map as a d.b.b.i for BranchAuctionMapper; any input other than a ParseObject
 * makes the cast throw ClassCastException.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.mapper.AuctionMapper;

import com.parse.ParseObject;

final class ParseListingMapper implements d.b.b.i {
    private final AuctionMapper auctionMapper;

    private ParseListingMapper(AuctionMapper auctionMapper) {
        this.auctionMapper = auctionMapper;
    }

    @Override
    public Object a(Object object) {
        return this.auctionMapper.map((ParseObject)object);
    }

    public static d.b.b.i of(AuctionMapper auctionMapper) {
        return new ParseListingMapper(auctionMapper);
    }
}
