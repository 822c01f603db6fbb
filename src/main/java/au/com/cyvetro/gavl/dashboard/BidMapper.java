/*
 * Maps one Parse bid record to a Bid through the repository's ParseBidMapper. It then overwrites
 * the bid's id with the auction's objectId, so all bids mapped for one auction share that id.
 */
package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Bid;

import com.parse.ParseObject;

final class BidMapper implements d.b.b.i {

    private final BidHistoryRepository repository;
    private final ParseObject auction;

    private BidMapper(BidHistoryRepository repository, ParseObject auction) {
        this.repository = repository;
        this.auction = auction;
    }

    @Override
    public Object a(Object parseBid) {
        final Bid bid = repository.client.map((ParseObject) parseBid);
        bid.setId(auction.getObjectId());
        return bid;
    }

    public static d.b.b.i create(BidHistoryRepository repository, ParseObject auction) {
        return new BidMapper(repository, auction);
    }

}
