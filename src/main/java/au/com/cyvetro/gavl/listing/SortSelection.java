/*
 * Holds the chosen listing sort order, which starts at Earliest Auction, along with each order's
 * menu label and query parameter. toQueryParams turns an order into a one-entry map whose key
 * names the sort and whose value is true.
 */
package au.com.cyvetro.gavl.listing;

import java.util.HashMap;
import java.util.Map;

public class SortSelection {
  public enum SortOrder {
    PriceHigh2Low("Price (high - low)"),
    PriceLow2High("Price (low - high)"),
    DateLatest2Oldest("Date (latest - oldest)"),
    DateOldest2Latest("Date (oldest - latest)"),
    SuburbA2Z("Suburb (A - Z)"),
    SuburbZ2A("Suburb (Z - A)"),
    EarliestAuction("Earliest Auction");

    private String label;
    SortOrder(String label) {
      this.label = label;
    }

    public String getLabel() {
      return this.label;
    }

    public Map<String, Object> toQueryParams() {
      Map<String, Object> newMap = new HashMap<>();
      String key;
      switch (this) {
        case PriceHigh2Low:
          key = "sortByPriceHighestFirst";
          break;
        case PriceLow2High:
          key = "sortByPriceLowestFirst";
          break;
        case DateLatest2Oldest:
          key = "sortByAuctionLatestFirst";
          break;
        case DateOldest2Latest:
          key = "sortByAuctionOldestFirst";
          break;
        case SuburbA2Z:
          key = "sortBySuburbAtoZ";
          break;
        case SuburbZ2A:
          key = "sortBySuburbZtoA";
          break;
        // Only EarliestAuction reaches this branch, so it sends sortByLiveNowFirst. Any order
        // added later without its own case would land here too.
        default:
          key = "sortByLiveNowFirst";
          break;
      }
      newMap.put(key, true);
      return newMap;
    }
  }

  public SortOrder sortOrder = SortOrder.EarliestAuction;
}
