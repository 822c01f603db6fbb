package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.common.ParseTasks;
import au.com.cyvetro.gavl.listing.Bid;
import au.com.cyvetro.gavl.mapper.ParseBidMapper;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * A class for getting and storing bid information for streams
 */
public class BidHistoryRepository {
    /**
     * Turns Parse bid objects into Bid; BidMapper reads it through this package-private field.
     */
    ParseBidMapper client;

    public BidHistoryRepository(ParseBidMapper client) {
        this.client = client;
    }

    /**
     * returns all of the Bids for a particular piece of property
     */
    public io.b.c_2<List<Bid>> getBidHistory(final String auctionID) {
        // Check to see if we have Bids stored to the realm db so we can avoid fetching them
        final Realm realm = Realm.l();
        // Any Bid stored for this auctionID means the server is not queried, and the stored bids
        // come newest first by time.
        RealmQuery<Bid> bidQuery = realm.a(Bid.class);
        bidQuery.a("auctionID", auctionID);
        RealmResults<Bid> query = bidQuery.a("time", Sort.DESCENDING);
        if (query.size() > 0) {
            List<Bid> bids = realm.b(query);
            realm.close();
            return io.b.c_2.b(bids);
        } else {
            // Nothing cached: fetch BidHistory rows pointing at this auction, newest bidTime
            // first. BidListMapper saves them to Realm for later calls.
            realm.close();
            ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("BidHistory");
            final ParseObject auction = ParseObject.createWithoutData("Auction", auctionID);
            parseQuery.whereEqualTo("p_auctionID", auction);
            parseQuery.addDescendingOrder("bidTime");
            return ParseTasks.findAll(parseQuery)
                    .f()
                    .n_()
                    .d(BidListMapper.create(this, auction))     // Get a list of bids
                    .c(new ArrayList<Bid>());
        }
    }
}
