/*
 * Used by getAgentAuctions: the list of Parse Auction objects goes to d.b.c.bb with an
 * AuctionDataMapper over the repository's auctionMapper, which maps one ParseObject to a Listing.
 */
package au.com.cyvetro.gavl.auction;

import java.util.List;

final class AgentAuctionMapper implements io.b.d.e_2 {
    private final AuctionRepository repository;

    private AgentAuctionMapper(AuctionRepository repository2) {
        this.repository = repository2;
    }

    @Override
    public Object a(Object input) {
        return d.b.c.bb
            .a((List)input)
            .a(AuctionDataMapper.of(this.repository.auctionMapper))
            .a(d.b.c.h.a());
    }

    public static io.b.d.e_2 of(AuctionRepository repository2) {
        return new AgentAuctionMapper(repository2);
    }
}
