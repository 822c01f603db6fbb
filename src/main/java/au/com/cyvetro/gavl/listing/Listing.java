/*
 * Holds one property listing's details, from address and price to auction timing, stream, branch
 * and agents, with every field given a starting value. getPriceLabel picks a currency prefix from
 * countryCode and shows a price only after a sold or passed-in result. getAuctionTimeLabel formats
 * the auction time or shows TBC.
 */
package au.com.cyvetro.gavl.listing;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Listing {
  public boolean featured = false;
  public boolean shortlisted = false;
  public String objectId = "";
  public String streetAddress = "";
  public String address = "";
  public String suburbSearch = "";

  public List<PropertyFeature> photos = new ArrayList<>();
  public Coordinates coordinates = new Coordinates();
  public int price = 0;
  public int minPrice = 0;
  public int maxPrice = 0;
  public boolean priceOnRequest = false;

  public int bedrooms = 0;
  public int bathrooms = 0;
  public int carParks = 0;
  public Date auctionDate = new Date();
  public boolean auctionDateTbc = false;
  public String shortDeepLink = "";
  public String description = "";
  public String headline = "";
  public int landSize = 0;
  public Date inspectionDate = new Date();
  public String propertyType = "";
  public String statementInformationUrl = "";
  public StreamInfo stream = new StreamInfo();
  public AuctionStatusHolder status = new AuctionStatusHolder();
  public Branch branch = new Branch();
  public List<Agent> agents = new ArrayList<>();
  public String countryCode = "AU";
  public boolean inRoom = false;

  public String lotNumber = "";

  public boolean hidePrice = false;
  public boolean userRegistered = false;

  public List<String> registeredBidders = new ArrayList<>();

  /** Price is only shown once the auction has been sold or passed in. */
  public String getPriceLabel() {
    String priceLabel = "";
    String currencySymbol = "$";
    // The comparison ignores case, so "nz" and "NZ" both give NZ$. Every other country code, AU
    // included, keeps the plain $.
    if (countryCode.equalsIgnoreCase("nz")) {
      currencySymbol = "NZ$";
    }

    if (status.status == AuctionStatusHolder.AuctionStatus.PassedIn ||
        status.status == AuctionStatusHolder.AuctionStatus.Sold) {
      // hidePrice takes precedence over any price, and a price of 0 or below shows as --. For
      // example, a price of 850000 in NZ gives NZ$850,000 under a locale that groups digits with
      // commas; any other status leaves the label empty.
      if (hidePrice) {
        priceLabel = "Contact Agent";
      } else {
        priceLabel = price > 0 ?
            (currencySymbol + NumberFormat.getIntegerInstance().format(price)) :
            "--";
      }
    }

    return priceLabel;
  }

  public String getAuctionTimeLabel() {
    // Uses a 12-hour clock with an AM/PM marker in the default locale, so 14:30 shows as 02:30 PM
    // in English. The TBC flag replaces even a valid date.
    String dateLabel = auctionDate == null ?
        "TBC" :
        new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(auctionDate);
    if (auctionDateTbc) {
      dateLabel = "TBC";
    }
    return dateLabel;
  }
}
