package au.com.cyvetro.gavl.listing;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of listing results, plus a flag saying whether more pages follow.
 */
public class ListingPage {
  public List<Listing> listings = new ArrayList<>();
  public boolean hasMore = false;
}
