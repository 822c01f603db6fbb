/*
 * Turns the Parse results of the bid history query in getBidHistory into Bid objects and writes
 * them to Realm. It then returns that same list as the query's result, so later calls for the
 * auction are answered from Realm.
 */
package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.listing.Bid;

import com.parse.ParseObject;

import d.b.c.bb;

import io.realm.Realm;

import java.util.List;

final class BidListMapper implements io.b.d.e_2 {

    private final BidHistoryRepository repository;
    private final ParseObject auction;

    private BidListMapper(BidHistoryRepository repository, ParseObject auction) {
        this.repository = repository;
        this.auction = auction;
    }

    public static io.b.d.e_2 create(BidHistoryRepository repository, ParseObject auction) {

        return new BidListMapper(repository, auction);
    }

    @Override
    public Object a(Object parseBids) {
        // Each raw element is mapped by a BidMapper built for this repository and auction, so
        // every bid in the list gets the auction's objectId.
        final List<Bid> bids = (List<Bid>) bb.a((List) parseBids).
                a(BidMapper.create(repository, auction)).
                a(d.b.c.h.a());

        // Persist the mapped bids to Realm
        final Realm realm = Realm.l();

        try {
            realm.b();    // open transaction

            realm.a(bids);    // store bids

            realm.c();  // commit changes
        } finally {
            // Closing in finally releases the Realm instance even when the write throws, and the
            // exception then propagates instead of returning the bids.
            realm.close();
        }

        return bids;
    }

}
