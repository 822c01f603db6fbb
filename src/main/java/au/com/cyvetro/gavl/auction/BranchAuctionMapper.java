/*
 * Used by getBranchAuctions: the list of Parse Auction objects goes to d.b.c.bb with a
 * ParseListingMapper over the repository's auctionMapper, which maps one ParseObject to a Listing.
 */
package au.com.cyvetro.gavl.auction;

import java.util.List;

final class BranchAuctionMapper implements io.b.d.e_2 {
    private final AuctionRepository repository;

    private BranchAuctionMapper(AuctionRepository repository2) {
        this.repository = repository2;
    }

    @Override
    public Object a(Object input) {
        return d.b.c.bb
            .a((List)input)
            .a(ParseListingMapper.of(this.repository.auctionMapper))
            .a(d.b.c.h.a());
    }

    public static io.b.d.e_2 of(AuctionRepository repository2) {
        return new BranchAuctionMapper(repository2);
    }
}
