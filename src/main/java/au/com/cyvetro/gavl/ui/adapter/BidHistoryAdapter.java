/*
 * Lists the bids of a listing as rows; each row shows the price, the time, a state label on a
 * coloured block and an on-market tag. setBids replaces the list and redraws the rows. For each
 * row, bindBidView works out whether any bid up to that position is open, then passes that flag
 * and the bid to BidView.bind. BidView.bind formats the price and time and picks the labels and
 * colour from the bid's state. The onMarket field is written again on every bind.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Bid;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BidHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Null until setBids is called; until then getItemCount reports 0, so no row is bound.
     */
    List<Bid> bids;
    /**
     * Recomputed by bindBidView for each row: true when that bid or an earlier bid in the list is
     * open.
     */
    boolean onMarket = false;

    @Override
    public int getItemCount() {
        return bids == null ? 0 : bids.size();
    }

    @Override
    public BidView onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBidView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BidView holders.
        bindBidView((BidView) holder, position);
    }

    public BidView createBidView(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_stream_player_bid, parent, false);
        return new BidView(view);
    }

    /**
     * The scan runs from the first bid to this one, so its cost grows with position. For bids [not
     * open, open, not open], rows 0, 1 and 2 get false, true and true: once an open bid appears,
     * every later row is marked.
     */
    public void bindBidView(BidView holder, int position) {
        Bid bid = bids.get(position);
        // A bid is shown as on market when it or any earlier bid in the list is open
        onMarket = false;
        for (int i = 0; i <= position; i++) {
            if (bids.get(i).isOpen()) {
                onMarket = true;
                break;
            }
        }
        holder.bind(bid, onMarket);
    }

    /**
     * The list is held without copying. Null is accepted and leaves the list empty.
     */
    public void setBids(List<Bid> bids) {
        this.bids = bids;
        notifyDataSetChanged();
    }

    class BidView extends RecyclerView.ViewHolder {

        @BindView(R.id.stream_player_bid_price)
        CustomFontTextView mPrice;

        @BindView(R.id.stream_player_bid_second_price)
        CustomFontTextView mSecondPrice;

        @BindView(R.id.stream_player_bid_block)
        View mBidView;

        @BindView(R.id.stream_player_bid_call)
        CustomFontTextView mBidCall;

        @BindView(R.id.stream_player_bid_call2)
        CustomFontTextView mBidCall2;

        @BindView(R.id.stream_player_bid_time)
        CustomFontTextView mBidTime;

        @BindView(R.id.stream_player_on_market_text)
        CustomFontTextView mOnMarket;

        public BidView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Bid bid, boolean onMarket) {
            // The price is shown in whole dollars with the default locale's digit grouping; for
            // example, 1250000 in an English locale gives $1,250,000. Any fraction is rounded by
            // the integer format.
            String dollars = "$";
            dollars += NumberFormat.getIntegerInstance().format(bid.getPrice());
            mPrice.setText(dollars);
            // The second price is always hidden here. The on-market tag follows the flag that the
            // adapter computed.
            mSecondPrice.setVisibility(View.GONE);
            mOnMarket.setVisibility(onMarket ? View.VISIBLE : View.GONE);
            Date date = new Date();
            // Seconds are turned into epoch milliseconds, so 90.5 s gives 90500 ms. The double
            // product is truncated to a long.
            date.setTime((long) (bid.getTimeSeconds() * 1000.0));
            // The time is shown as "@" followed by the 12-hour time and an AM/PM marker in the
            // default locale, such as "@ 02:05 PM".
            mBidTime.setText(new SimpleDateFormat("@ hh:mm a", Locale.getDefault()).format(date));
            // The stored ordinal picks the BidState constant by its place in declaration order. An
            // ordinal outside that range throws ArrayIndexOutOfBoundsException.
            Bid.BidState state = Bid.BidState.values()[(int) (bid.getStateOrdinal() + 0)];
            // The second label starts visible so that First, Second and Third show their "Call"
            // line. The Bid, Sold and PassedIn branches hide it where they need to.
            mBidCall2.setVisibility(View.VISIBLE);
            // One fill drawable is loaded on each bind and tinted below. PorterDuff SRC replaces
            // its pixels with the colour of the state.
            Drawable drawable = ResourcesCompat.getDrawable(mBidView.getContext().getResources(), R.drawable.fill_accent, null);

            switch (state) {
                case Bid:
                    // A bidder named "vendor", in any letter case, is labelled "Vendor" over
                    // "Bid". Any other bidder shows only "Bid".
                    if (bid.getBidderName().equalsIgnoreCase("vendor")) {
                        mBidCall.setText("Vendor");
                        mBidCall2.setText("Bid");
                        mBidCall2.setVisibility(View.VISIBLE);
                    } else {
                        mBidCall.setText("Bid");
                        mBidCall2.setVisibility(View.GONE);
                    }
                    drawable.setColorFilter(ResourcesCompat.getColor(mBidView.getContext().getResources(), R.color.bid, null), PorterDuff.Mode.SRC);
                    mBidView.setBackground(drawable);
                    break;
                case First:
                    mBidCall.setText("1st");
                    mBidCall2.setText("Call");
                    drawable.setColorFilter(ResourcesCompat.getColor(mBidView.getContext().getResources(), R.color.firstCall, null), PorterDuff.Mode.SRC);
                    mBidView.setBackground(drawable);
                    break;
                case Second:
                    mBidCall.setText("2nd");
                    mBidCall2.setText("Call");
                    drawable.setColorFilter(ResourcesCompat.getColor(mBidView.getContext().getResources(), R.color.secondCall, null), PorterDuff.Mode.SRC);
                    mBidView.setBackground(drawable);
                    break;
                case Third:
                    mBidCall.setText("3rd");
                    mBidCall2.setText("Call");
                    drawable.setColorFilter(ResourcesCompat.getColor(mBidView.getContext().getResources(), R.color.thirdCall, null), PorterDuff.Mode.SRC);
                    mBidView.setBackground(drawable);
                    break;
                case Sold:
                    mBidCall.setText("Sold");
                    mBidCall2.setVisibility(View.GONE);
                    drawable.setColorFilter(ResourcesCompat.getColor(mBidView.getContext().getResources(), R.color.sold, null), PorterDuff.Mode.SRC);
                    mBidView.setBackground(drawable);
                    break;
                case PassedIn:
                    mBidCall.setText("Passed In");
                    mBidCall2.setVisibility(View.GONE);
                    drawable.setColorFilter(ResourcesCompat.getColor(mBidView.getContext().getResources(), R.color.passedIn, null), PorterDuff.Mode.SRC);
                    mBidView.setBackground(drawable);
                    break;
                default:
                    break;
            }
        }
    }
}
