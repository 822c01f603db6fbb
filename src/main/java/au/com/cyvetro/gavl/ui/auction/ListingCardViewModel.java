/*
 * Turns one Listing into what a listing card shows: a pin image URL, a time or status label, a
 * background and a text colour resource, and flags for highlighting and a notice. Each getter
 * reads the listing assigned through setListing at call time, mostly switching on its auction
 * status. getTimeLabel first prefers the live stream status when the listing has one.
 */
package au.com.cyvetro.gavl.ui.auction;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.StreamState;

public class ListingCardViewModel extends BaseViewModel {

    /**
     * Must be set before any getter runs, since every getter dereferences it and its status.
     */
    public Listing listing;

    private AccountManager repository;

    public ListingCardViewModel(AccountManager repository){
        this.repository = repository;
    }

    /**
     * Returns a pin image URL, not text; statuses not listed, such as None, keep the white pin.
     */
    public String getStatusLabel(){

        String pinUrl = Constants.WHITE_PIN_URL;

        switch (this.listing.status.status) {
            case Sold: pinUrl = Constants.SOLD_PIN_URL; break;
            case PassedIn: pinUrl = Constants.PAST_PIN_URL; break;
            case LiveNow: pinUrl = Constants.LIVE_PIN_URL; break;
            case Within24: pinUrl = Constants.BEFORE_PIN_URL; break;
            case Beyond24: pinUrl = Constants.UPCOMING_PIN_URL; break;
            case PreAfterStream: pinUrl = Constants.LIVE_PIN_URL; break;
            case HoldOver: pinUrl = Constants.LIVE_PIN_URL; break;
        }

        return pinUrl;
    }

    public void setListing(Listing listing) {
        this.listing = listing;
    }

    public String getTimeLabel(){

        String label = "";

        // A stream whose status is anything but GVLStreamStatusNone supplies the label, and the
        // auction status is then ignored.
        if (this.listing.stream != null && this.listing.stream.state.status != StreamState.StreamStatus.GVLStreamStatusNone) {
            label = this.listing.stream.state.status.getLabel();
        } else {
            switch (this.listing.status.status) {
                case Sold: label = "Sold"; break;
                case PassedIn: label = "Passed In"; break;
                case LiveNow: label = "Live Now"; break;
                case Within24: {

                    String time = this.listing.getAuctionTimeLabel();

                    String at = this.listing.inRoom ? "from" : "at";

                    // Splits at the start of tomorrow. With time "6pm", a listing later today
                    // reads "Today at 6pm", or "Today from 6pm" when inRoom; one after midnight
                    // reads "Tomorrow at 6pm".
                    if (this.listing.auctionDate.getTime() < AppUtils.getStartOfTomorrow()) {
                        label = "Today " + at + " " + time;
                    } else {
                        label = "Tomorrow " + at + " " + time;
                    }

                } break;
                case Beyond24: {

                    // Gives a two-digit day and an abbreviated month, with month names taken from
                    // the device's default locale.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
                    String formatted = sdf.format(this.listing.auctionDate);

                    label = formatted;

                } break;
                case PreAfterStream: label = "Contact Agent"; break;
                case HoldOver: label = "Held Over - In Negotiation"; break;

                default: label = "Contact Agent"; break;
            }
        }

        return label;
    }

    public int getStatusBackground(){
        // Only the None status gets the dark primary background; every other status gets white.
        return this.listing.status.status == AuctionStatusHolder.AuctionStatus.None ?
                R.color.colorPrimaryDark : R.color.white;

    }

    public int getStatusColor(){

        // The default branch below covers the remaining statuses such as None, so this starting
        // value is always replaced.
        int color = R.color.live;

        switch (this.listing.status.status) {
            case Sold: color = R.color.sold; break;
            case PassedIn: color = R.color.passedIn; break;
            case LiveNow: color = R.color.live; break;
            case Within24: color = R.color.within24; break;
            case Beyond24: color = R.color.beyongd24; break;
            case PreAfterStream: color = R.color.live; break;
            case HoldOver: color = R.color.live; break;

            default: color = R.color.white; break;
        }

        return color;
    }

    public boolean isHighlighted() {

        // LiveNow alone is enough; for PassedIn or Sold the stream must also have a non-empty
        // vodPlayouts. Other statuses are never highlighted, and for them the stream is not
        // touched.
        boolean highlight = this.listing.status.status == AuctionStatusHolder.AuctionStatus.LiveNow;

        highlight |=
                (this.listing.status.status == AuctionStatusHolder.AuctionStatus.PassedIn || this.listing.status.status == AuctionStatusHolder.AuctionStatus.Sold) &&
                        !TextUtils.isEmpty(this.listing.stream.vodPlayouts);

        return highlight;
    }

    public boolean hasNotice(){

        // Uses the same status test as isHighlighted, but checks highlightVod rather than
        // vodPlayouts.
        return (this.listing.status.status == AuctionStatusHolder.AuctionStatus.PassedIn || this.listing.status.status == AuctionStatusHolder.AuctionStatus.Sold) &&
                !TextUtils.isEmpty(this.listing.stream.highlightVod);
    }
}
