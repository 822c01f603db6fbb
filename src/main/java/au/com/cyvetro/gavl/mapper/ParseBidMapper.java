/*
 * Builds a Bid from a Parse bid row whose numbers are stored as strings, parsing them to longs and
 * converting the bid time to seconds.
 */
package au.com.cyvetro.gavl.mapper;

import android.text.TextUtils;

import au.com.cyvetro.gavl.listing.Bid;

import com.parse.ParseObject;

import java.util.Date;
import com.orhanobut.logger.Logger;

public class ParseBidMapper {

    public ParseBidMapper() {
    }

    public Bid map(ParseObject object) {
        Bid bid = new Bid();
        bid.a(object.getObjectId());
        String value;
        // One try covers every field, so the first exception stops mapping and the Bid is returned
        // with only the fields set so far. For example, BidValue "abc" leaves the amount, status,
        // call, market flag, time and name unset.
        try {
            value = object.getString("BidValue");
            // A missing or empty value parses as 0.
            bid.setBidAmount(Long.parseLong(TextUtils.isEmpty(value) ? "0" : value));

            bid.setBidStatus((Long) null);

            value = object.getString("BidCallStatus");
            bid.setCall(Long.parseLong(TextUtils.isEmpty(value) ? "0" : value));

            value = object.getString("BidOnMarket");
            if (value != null && value.equalsIgnoreCase("1")) {
                bid.setOnMarket(true);
            } else {
                bid.setOnMarket(false);
            }

            Date date = object.getDate("bidTime");
            if (date != null) {
                // Milliseconds become fractional seconds, so 1500 ms gives 1.5; a missing time
                // uses the current time.
                bid.setTime(date.getTime() / 1000.0d);

            } else {
                bid.setTime((new Date().getTime())/1000.0d);
            }

            value = object.getString("BidderName");
            if (!TextUtils.isEmpty(value)) {
                bid.setBidderName(value);
            } else {
                bid.setBidderName("");
            }

        } catch (Exception e) {
            Logger.d(e);
        }
        return bid;
    }

}
