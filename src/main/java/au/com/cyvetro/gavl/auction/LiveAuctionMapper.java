/*
 * Maps one ParseObject to a Listing through the repository's auctionMapper and then sets featured
 * to true, so listings mapped for getAuctionListings come out featured.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.Listing;

import com.parse.ParseObject;

final class LiveAuctionMapper implements d.b.b.i {
    private final AuctionRepository repository;

    private LiveAuctionMapper(AuctionRepository repository2) {
        this.repository = repository2;
    }

    @Override
    public Object a(Object object) {
        Listing listing = repository.auctionMapper.map((ParseObject)object);
        listing.featured = true;
        return listing;
    }

    public static d.b.b.i of(AuctionRepository repository2) {
        return new LiveAuctionMapper(repository2);
    }
}
