/*
 * Used by getAuction to reduce the query result to a single Listing, mapping only the first
 * ParseObject.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.Listing;

import com.parse.ParseObject;

import java.util.List;

final class FirstAuctionMapper implements io.b.d.e_2 {
    private final AuctionRepository repository;

    private FirstAuctionMapper(AuctionRepository repository2) {
        this.repository = repository2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a(Object object) {
        List list = (List)object;
        // A null or empty list yields a blank Listing instead of an error; with two or more
        // matches, only index 0 is mapped.
        return (list == null || list.size() <= 0)
            ? new Listing()
            : repository.auctionMapper.map((ParseObject)list.get(0));
    }

    public static io.b.d.e_2 of(AuctionRepository repository2) {
        return new FirstAuctionMapper(repository2);
    }
}
