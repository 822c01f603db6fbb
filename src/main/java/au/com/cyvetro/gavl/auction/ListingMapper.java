/*
 * Used by getLiveAuctions: the OR-ed query's list of Parse Auction objects goes to d.b.c.bb with a
 * ParseAuctionMapper over the repository's auctionMapper, which maps one ParseObject to a Listing.
 */
package au.com.cyvetro.gavl.auction;

import java.util.List;

final class ListingMapper implements io.b.d.e_2 {
    private final AuctionRepository repository;

    private ListingMapper(AuctionRepository repository2) {
        this.repository = repository2;
    }

    @Override
    public Object a(Object object) {
        return d.b.c.bb
            .a((List)object)
            .a(ParseAuctionMapper.of(this.repository.auctionMapper))
            .a(d.b.c.h.a());
    }

    public static io.b.d.e_2 of(AuctionRepository repository2) {
        return new ListingMapper(repository2);
    }
}
