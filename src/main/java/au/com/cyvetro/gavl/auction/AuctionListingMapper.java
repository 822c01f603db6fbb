/*
 * Used by getAuctionListings: the cloud function's result list goes to d.b.c.bb with a
 * LiveAuctionMapper, which flags each Listing it maps as featured.
 */
package au.com.cyvetro.gavl.auction;

import java.util.List;

final class AuctionListingMapper implements io.b.d.e_2 {
    private final AuctionRepository repository;

    private AuctionListingMapper(AuctionRepository repository2) {
        this.repository = repository2;
    }

    @Override
    public Object a(Object input) {
        return d.b.c.bb.a((List)input)
            .a(LiveAuctionMapper.of(this.repository))
            .a(d.b.c.h.a());
    }

    public static io.b.d.e_2 of(AuctionRepository repository2) {
        return new AuctionListingMapper(repository2);
    }
}
