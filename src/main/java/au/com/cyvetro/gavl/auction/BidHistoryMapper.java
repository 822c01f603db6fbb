/*
 * Turns the time-ordered list of BidHistory objects into a TreeMap of captions, keyed by each
 * bid's offset in milliseconds from the stream start. For each bid with a numeric BidValue it
 * slides a three-bid window and records the first on-market bid. It then asks
 * BidHistoryLoader.buildBidCaption for the caption text. Each caption runs from its bid's offset
 * to the next entry's offset; the last one runs to the stream's stop time.
 */
package au.com.cyvetro.gavl.auction;

import android.content.Context;

import au.com.cyvetro.gavl.listing.Listing;

import com.halilibo.bettervideoplayer.subtitle.CaptionsView;
import com.parse.ParseObject;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

final class BidHistoryMapper implements io.b.d.e_2 {
    private final Listing auction;
    private final Context context;

    private BidHistoryMapper(Listing auction, Context context) {
        this.auction = auction;
        this.context = context;
    }

    public static io.b.d.e_2 create(Listing auction, Context context) {
        return new BidHistoryMapper(auction, context);
    }

    @Override
    public TreeMap<Long, CaptionsView.a_2> a(Object o) {
        // Unchecked cast; the input must be the bid list produced by
        // BidHistoryLoader.loadBidHistory.
        List<ParseObject> bids = (List<ParseObject>) o;
        TreeMap<Long, CaptionsView.a_2> subtitles = new TreeMap<>();

        // Both times are dereferenced once a bid parses, so a null start or stop time throws at
        // the first valid bid.
        Date streamStart = auction.stream.startTime;
        Date streamEnd = auction.stream.stopTime;

        // The three most recent bids, oldest first
        List<Integer> lastBidVals = new LinkedList<>();

        // Seeding three zeros keeps the window at exactly three entries, which buildBidCaption
        // needs; zeros come out as skipped lines.
        lastBidVals.add(0);
        lastBidVals.add(0);
        lastBidVals.add(0);

        int onMarketBid = -1;

        for (int i = 0; i < bids.size(); i++) {

            ParseObject bid = bids.get(i);

            String bidStr = bid.getString("BidValue");
            try {
                Integer bidVal = Integer.parseInt(bidStr);
                // Drops the oldest value and appends the newest; for example, [0, 0, 500] followed
                // by 700 gives [0, 500, 700].
                lastBidVals.remove(0);
                lastBidVals.add(bidVal);
            } catch (Exception e) {
                e.printStackTrace();
                // A missing or non-numeric BidValue skips the bid completely. The window is
                // unchanged because the removal comes after the parse.
                continue;
            }

            long bidTime = bid.getDate("bidTime").getTime() - streamStart.getTime();
            long nextBidTime = streamEnd.getTime() - streamStart.getTime();


            // The next entry's time is used even if that entry's value will later fail to parse.
            if (i + 1 < bids.size()) {
                nextBidTime = bids.get(i+1).getDate("bidTime").getTime() - streamStart.getTime();
            }

            String bidOnStr = bid.getString("BidOnMarket");
            // Only the first bid flagged "1" sets the threshold, and that bid's own caption
            // already uses it; later flags are ignored.
            if (onMarketBid < 0 && bidOnStr != null && bidOnStr.equalsIgnoreCase("1")) {
                onMarketBid = Integer.parseInt(bidStr);
            }

            CharSequence caption = BidHistoryLoader.buildBidCaption(context, lastBidVals, onMarketBid);

            CaptionsView.a_2 sub = new CaptionsView.a_2(bidTime, nextBidTime, caption);
            // Bids with the same offset share a key, so the later bid's caption replaces the
            // earlier one.
            subtitles.put(bidTime, sub);
        }

        return subtitles;
    }
}
