/*
 * Keeps the live bid list in memory and binds each bid to a row showing its price, an optional
 * converted price, its time, a call label and a state colour. Callers push changes through addBid,
 * updateBid and removeBid, which edit the list and fire the matching notify call so only the
 * affected rows rebind. setCountry and setCurrency rebind every row because the conversion depends
 * on both. While binding, each row calls back into convert, which reads rates from the presenter
 * and asks fxRateRepository for the converted figure.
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
import au.com.cyvetro.gavl.auction.FxRateRepository;
import au.com.cyvetro.gavl.listing.Bid;
import au.com.cyvetro.gavl.listing.CurrencyCatalog;
import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The live bids of the stream player, oldest first. Each row shows the bid in the auction's
 * currency and, once a currency is chosen and the rates are loaded, converted into that currency.
 */
public class StreamPlayerBidsAdapter extends RecyclerView.Adapter<StreamPlayerBidsAdapter.BidView> {

    /** Texts and colours of the rows, indexed by Bid.BidState. */
    private static final String[][] CALLS = {
            {"Bid", ""}, {"1st", "Call"}, {"2nd", "Call"}, {"3rd", "Call"}, {"Ended", ""},
            {"Sold", ""}, {"Passed In", ""}};
    /**
     * Follows the index order of CALLS; the Ended state reuses the plain bid colour.
     */
    private static final int[] COLORS = {
            R.color.bid, R.color.firstCall, R.color.secondCall, R.color.thirdCall, R.color.bid,
            R.color.sold, R.color.passedIn};

    /**
     * The list is public and mutable, so edits made on it directly skip the notify calls and the
     * rows do not refresh until some later change.
     */
    public List<Bid> bids = new ArrayList<>();

    FxRateRepository fxRateRepository;
    AuctionBidsViewModel presenter;
    CurrencyCatalog currencyCatalog;

    /** "nz" gives amounts in NZD; any other country, AUD. */
    String country;
    /**
     * Null until setCurrency is called; while it is null, convert returns null and every row hides
     * its second price.
     */
    CurrencyCatalog.CurrencyInfo currency;

    public StreamPlayerBidsAdapter(FxRateRepository fxRateRepository, AuctionBidsViewModel presenter,
                                   CurrencyCatalog currencyCatalog) {
        this.fxRateRepository = fxRateRepository;
        this.presenter = presenter;
        this.currencyCatalog = currencyCatalog;
    }

    /**
     * Every row is rebound because the converted amount depends on the country.
     */
    public void setCountry(String country) {
        this.country = country;
        notifyDataSetChanged();
    }

    public void setCurrency(CurrencyCatalog.CurrencyInfo currency) {
        this.currency = currency;
        notifyDataSetChanged();
    }

    public void addBid(Bid bid) {
        bids.add(bid);
        // The new bid is always last, so its position is size minus one; adding to a list of 3
        // inserts at position 2.
        notifyItemInserted(bids.size() - 1);
    }

    /**
     * Replaces the listed bid with the same id; a bid not listed is ignored.
     */
    public void updateBid(Bid bid) {
        // Linear scan comparing b() values while ignoring case; only the first match is replaced
        // and notified.
        for (int i = 0; i < bids.size(); i++) {
            if (bids.get(i).b().equalsIgnoreCase(bid.b())) {
                bids.set(i, bid);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Only the first entry whose b() matches, ignoring case, is removed; when nothing matches, the
     * list is unchanged and no notify fires.
     */
    public void removeBid(Bid bid) {
        for (int i = 0; i < bids.size(); i++) {
            if (bids.get(i).b().equalsIgnoreCase(bid.b())) {
                bids.remove(i);
                notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        return bids.size();
    }

    @Override
    public BidView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stream_player_bid, parent, false);
        return new BidView(view);
    }

    @Override
    public void onBindViewHolder(BidView holder, int position) {
        // A row is on market once any bid up to it has put the property on the market.
        boolean onMarket = false;
        // The scan covers every earlier bid on each bind, so the cost grows with position. For
        // bids whose isOpen is false, true, false, rows 0, 1 and 2 get onMarket false, true, true.
        for (int i = 0; i <= position; i++) {
            onMarket |= bids.get(i).isOpen();
        }
        holder.bind(bids.get(position), onMarket);
    }

    /**
     * The price in the chosen currency, or null while no currency or no rates are known.
     */
    Long convert(long price) {
        // Rates are read at bind time, so rows show newly loaded rates only when they are rebound.
        Map<String, Double> rates = presenter.fxRates.h();
        if (currency == null || rates == null) {
            return null;
        }
        // The literal is the receiver, so a null country takes the AUD branch instead of throwing.
        return "nz".equalsIgnoreCase(country)
                ? fxRateRepository.convertToNzd(currency, price, rates)
                : fxRateRepository.convertToAud(currency, price, rates);
    }

    public class BidView extends RecyclerView.ViewHolder {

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

        void bind(Bid bid, boolean onMarket) {
            // The price is formatted as a whole number with the default locale's grouping; 1250000
            // becomes $1,250,000 in an English locale.
            mPrice.setText("$" + NumberFormat.getIntegerInstance().format(bid.getPrice()));
            Long converted = convert(bid.getPrice());
            if (converted != null) {
                // The converted figure gets the chosen currency's altSymbol as a prefix and the
                // same integer grouping.
                mSecondPrice.setText(currency.altSymbol + NumberFormat.getIntegerInstance().format(converted));
                mSecondPrice.setVisibility(View.VISIBLE);
            } else {
                // Both branches set the visibility because holders are recycled and may still show
                // a previous bid's conversion.
                mSecondPrice.setVisibility(View.GONE);
            }
            mOnMarket.setVisibility(onMarket ? View.VISIBLE : View.GONE);
            // Converts seconds to milliseconds, so 1500000000.5 s becomes 1500000000500 ms; the
            // multiply happens in double before the cast truncates.
            Date date = new Date((long) (bid.getTimeSeconds() * 1000.0));
            // Formats on a 12-hour clock with an AM/PM marker, in the default locale and time
            // zone, giving for example "@ 02:05 PM".
            mBidTime.setText(new SimpleDateFormat("@ hh:mm a", Locale.getDefault()).format(date));

            // The state indexes both CALLS and COLORS, so it must lie between 0 and 6.
            int state = (int) bid.getStateOrdinal();
            // Only a plain bid (state 0) from a bidder named vendor, in any case, is relabelled as
            // Vendor Bid.
            boolean vendor = state == 0 && "vendor".equalsIgnoreCase(bid.getBidderName());
            mBidCall.setText(vendor ? "Vendor" : CALLS[state][0]);
            String second = vendor ? "Bid" : CALLS[state][1];
            mBidCall2.setText(second);
            // An empty second label hides the second line, so Sold shows one word while 2nd Call
            // shows two.
            mBidCall2.setVisibility(second.isEmpty() ? View.GONE : View.VISIBLE);
            Drawable drawable = ResourcesCompat.getDrawable(mBidView.getContext().getResources(), R.drawable.fill_accent, null);
            // Tints the fill drawable with the colour for this bid's state.
            drawable.setColorFilter(ResourcesCompat.getColor(mBidView.getContext().getResources(), COLORS[state], null), PorterDuff.Mode.SRC);
            mBidView.setBackground(drawable);
        }
    }
}
