/*
 * Loads an auction's bid history from Parse and turns it into timed captions; it also formats the
 * caption text shown for each bid. loadBidHistory builds a BidHistory query for the listing and
 * starts it through ParseTasks.countThenFind. The resulting bid list goes to BidHistoryMapper,
 * which calls buildBidCaption once for each bid. buildBidCaption takes a window of bid values,
 * oldest first, in which zero marks an empty slot.
 */
package au.com.cyvetro.gavl.auction;

import android.support.v4.content.res.ResourcesCompat;
import android.content.Context;
import android.graphics.Color;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.ParseTasks;
import au.com.cyvetro.gavl.listing.Listing;

import com.halilibo.bettervideoplayer.subtitle.CaptionsView;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class BidHistoryLoader {

    /**
     * Converts sp to pixels with the display's scaled density; for example, 18 sp at a scaled
     * density of 2.0 gives 36.0 px.
     */
    private static float toScaledPixels(Context context, float sp) {
        return context.getResources().getDisplayMetrics().scaledDensity * sp;
    }

    public static io.b.c_2<TreeMap<Long, CaptionsView.a_2>> loadBidHistory(final Context context, Listing listing) {

        ParseQuery<ParseObject> query = new ParseQuery<>("BidHistory");
        // listing.objectId must hold the Auction object ID, because the pointer is built from it.
        query.whereEqualTo("p_auctionID", ParseObject.createWithoutData("Auction", listing.objectId));
        // Ascending time order is required, because BidHistoryMapper takes the next entry's
        // bidTime as the end of the current caption.
        query.orderByAscending("bidTime");
        // Only the first 2000 bids by time are fetched; any later bids get no caption.
        query.setLimit(2000);

        // The BidHistoryMapper passed to the final d call converts the bid list into a caption map
        // keyed by time offset.
        return ParseTasks.countThenFind(query)
        .b(io.b.h.a_2.b())
        .f()
        .n_()
        .c(new ArrayList<ParseObject>())
        .a(io.b.a.b.a_2.a())
        .d(BidHistoryMapper.create(listing, context));
    }

    /**
     * Builds one line for each positive value among the first three entries of bids. Each line is
     * the dollar amount, padded to 14 characters, then a "New" and a "Bid" style, then an "on
     * market" tag. bids needs at least three entries, or get throws. For example, with bids [0,
     * 1200, 1500] and onMarketBid 1300, the first slot is skipped, 1200 gets the transparent tag,
     * and 1500 gets the white-and-red tag.
     */
    static CharSequence buildBidCaption(Context context, List<Integer> bids, int onMarketBid) {

        int color1 = ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null);
        int color = color1;

        // The three "Bid" styles are identical, one for each line; they use the accent colour and
        // an 18 sp size.
        b.a.a.c.d_2 ts4 = new b.a.a.c.d_2("Bid", Color.WHITE,
                toScaledPixels(context, 18.0F), color)
                .a(0.0F)
                .a(15)
                .b(15)
                .c(15)
                .d(2);

        b.a.a.c.d_2 ts5 = new b.a.a.c.d_2("Bid", Color.WHITE,
                toScaledPixels(context, 18.0F), color)
                .a(0.0F)
                .a(15)
                .b(15)
                .c(15)
                .d(2);

        b.a.a.c.d_2 ts6 = new b.a.a.c.d_2("Bid", Color.WHITE,
                toScaledPixels(context, 18.0F), color)
                .a(0.0F)
                .a(15)
                .b(15)
                .c(15)
                .d(2);

        // The "New" styles differ only in colour: the first two use Color.TRANSPARENT and the
        // third uses Color.WHITE. In the mapper's oldest-first order, the third line holds the
        // newest bid.
        b.a.a.c.d_2 ts1 = new b.a.a.c.d_2("New", Color.TRANSPARENT,
                toScaledPixels(context, 18.0F), color)
                .a(0.0F)
                .a(15)
                .b(15)
                .c(15)
                .e()
                .d(2);

        b.a.a.c.d_2 ts2 = new b.a.a.c.d_2("New", Color.TRANSPARENT,
                toScaledPixels(context, 18.0F), color)
                .a(0.0F)
                .a(15)
                .b(15)
                .c(15)
                .e()
                .d(2);

        b.a.a.c.d_2 ts3 = new b.a.a.c.d_2("New", Color.WHITE,
                toScaledPixels(context, 18.0F), color)
                .a(0.0F)
                .a(15)
                .b(15)
                .c(15)
                .e()
                .d(2);

        // ts7 to ts9 are fully transparent 10 sp tags, used when a bid is below the on-market
        // value or no on-market value is known.
        b.a.a.c.d_2 ts7 = new b.a.a.c.d_2("on market", Color.TRANSPARENT,
                toScaledPixels(context, 10.0F), Color.TRANSPARENT)
                .a(15.0F)
                .a(15)
                .b(15)
                .c(15)
                .d(1);

        b.a.a.c.d_2 ts8 = new b.a.a.c.d_2("on market", Color.TRANSPARENT,
                toScaledPixels(context, 10.0F), Color.TRANSPARENT)
                .a(15.0F)
                .a(15)
                .b(15)
                .c(15)
                .d(1);

        b.a.a.c.d_2 ts9 = new b.a.a.c.d_2("on market", Color.TRANSPARENT,
                toScaledPixels(context, 10.0F), Color.TRANSPARENT)
                .a(15.0F)
                .a(15)
                .b(15)
                .c(15)
                .d(1);

        // ts13 to ts15 use Color.WHITE and Color.RED and pass 5 rather than 15 to the first int a
        // call; they mark bids at or above the on-market value.
        b.a.a.c.d_2 ts13 = new b.a.a.c.d_2("on market", Color.WHITE,
                toScaledPixels(context, 10.0F), Color.RED)
                .a(15.0F)
                .a(5)
                .b(15)
                .c(15)
                .d(1);

        b.a.a.c.d_2 ts14 = new b.a.a.c.d_2("on market", Color.WHITE,
                toScaledPixels(context, 10.0F), Color.RED)
                .a(15.0F)
                .a(5)
                .b(15)
                .c(15)
                .d(1);

        b.a.a.c.d_2 ts15 = new b.a.a.c.d_2("on market", Color.WHITE,
                toScaledPixels(context, 10.0F), Color.RED)
                .a(15.0F)
                .a(5)
                .b(15)
                .c(15)
                .d(1);

        b.a.a.a_2 builder = new b.a.a.a_2();

        // Zero marks an empty slot, so while fewer than three bids have been seen only the filled
        // lines appear.
        Integer b1 = bids.get(0);
        if (b1 > 0) {
            // %-14s pads the amount on the right with spaces to 14 characters. In an English
            // locale, 1234 becomes "$1,234" followed by eight spaces, so the tags line up.
            builder.a(String.format("%-14s", "$" + NumberFormat.getIntegerInstance().format(b1)))
                    .a(ts1)
                    .a(ts4);

            // An onMarketBid of -1 means no on-market bid has been seen yet, so the red style is
            // not chosen.
            if (onMarketBid > 0 && b1 >= onMarketBid) {
                builder.a(" ");
                builder.a(ts13);
            } else {
                builder.a(" ");
                builder.a(ts7);
            }

            builder.a("\n");
        }

        Integer b2 = bids.get(1);
        if (b2 > 0) {
            builder.a(String.format("%-14s", "$" + NumberFormat.getIntegerInstance().format(b2)))
                    .a(ts2)
                    .a(ts5);

            if (onMarketBid > 0 && b2 >= onMarketBid) {
                builder.a(" ");
                builder.a(ts14);
            } else {
                builder.a(" ");
                builder.a(ts8);
            }

            builder.a("\n");
        }

        // The third line adds no trailing newline, so the text does not end with an empty line.
        Integer b3 = bids.get(2);
        if (b3 > 0) {
            builder.a(String.format("%-14s", "$" + NumberFormat.getIntegerInstance().format(b3)))
                    .a(ts3)
                    .a(ts6);

            if (onMarketBid > 0 && b3 >= onMarketBid) {
                builder.a(" ");
                builder.a(ts15);
            } else {
                builder.a(" ");
                builder.a(ts9);
            }
        }

        return builder.a();
    }
}
