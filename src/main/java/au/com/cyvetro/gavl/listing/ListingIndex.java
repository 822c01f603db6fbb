package au.com.cyvetro.gavl.listing;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps listing ids to listings; only code in this package can construct one.
 */
public class ListingIndex {
  public Map<String, Listing> listingsById = new HashMap<>();
  ListingIndex() {}
}
