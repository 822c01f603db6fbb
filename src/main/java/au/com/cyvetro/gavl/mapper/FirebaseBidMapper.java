/*
 * Builds a Bid from a Firebase snapshot. The values read under bidAmount, bidStatus, call,
 * onMarket and time are cast to Long, Boolean or Double, so a value of another type throws
 * ClassCastException.
 */
package au.com.cyvetro.gavl.mapper;

import android.text.TextUtils;

import au.com.cyvetro.gavl.listing.Bid;

import com.google.firebase.database.b_2;

public class FirebaseBidMapper {

    public FirebaseBidMapper() {
    }

    public Bid map(b_2 snapshot) {
        Bid bid = new Bid();
        bid.a(snapshot.c());

        bid.setBidAmount((Long) snapshot.a("bidAmount").a());

        bid.setBidStatus((Long) snapshot.a("bidStatus").a());
        bid.setCall((Long) snapshot.a("call").a());
        bid.setOnMarket((Boolean) snapshot.a("onMarket").a());
        bid.setTime((Double) snapshot.a("time").a());
        // Set to empty first, so the name stays empty when the bidder or its name is missing or
        // empty.
        bid.setBidderName("");

        b_2 bidder = snapshot.a("bidder");
        if (bidder != null) {
            String bidderName = (String) bidder.a("name").a();
            if (!TextUtils.isEmpty(bidderName)) {
                bid.setBidderName(bidderName);
            }
        }

        return bid;
    }

}
