/*
 * Adapts AuctionMapper.map to the d.b.b.i interface so AgentAuctionMapper can pass it to d.b.c.bb;
 * input that is not a ParseObject makes the cast throw.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.mapper.AuctionMapper;

import com.parse.ParseObject;

final class AuctionDataMapper implements d.b.b.i {
    private final AuctionMapper auctionMapper;

    private AuctionDataMapper(AuctionMapper auctionMapper) {
        this.auctionMapper = auctionMapper;
    }

    @Override
    public Object a(Object object) {
        return this.auctionMapper.map((ParseObject)object);
    }

    public static d.b.b.i of(AuctionMapper auctionMapper) {
        return new AuctionDataMapper(auctionMapper);
    }
}
