/*
 * Holds the listing search filters and turns them into a map of query parameters in toQueryMap;
 * reset returns them to their starting values. Suburb, state, postcode and auction statuses sit in
 * io.b.i.a_2 holders, read through h() and replaced through a_(). The other filters are plain
 * fields. A zero number, an empty string or a false flag leaves its key out of the map; country is
 * the exception.
 */
package au.com.cyvetro.gavl.listing;

import d.b.c.bb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCriteria {
  public enum PropertyType {
    All("All"),
    House("House"),
    TownhouseVilla("Townhouse/Villa"),
    Apartment("Apartment"),
    Land("Land"),
    Rural("Rural"),
    Commercial("Commercial");

    private String label;

    PropertyType(String label) {
      this.label = label;
    }

    public String getLabel() {
      return label;
    }
  }

  /**
   * The statuses selected by default and again after reset: live, within 24 hours and beyond 24
   * hours. Sold and passed-in listings are left out.
   */
  public final List<AuctionStatusHolder.AuctionStatus> defaultStatuses =
      new ArrayList<>(Arrays.asList(
          AuctionStatusHolder.AuctionStatus.LiveNow,
          AuctionStatusHolder.AuctionStatus.Within24,
          AuctionStatusHolder.AuctionStatus.Beyond24
      ));

  public io.b.i.a_2<String> suburb = io.b.i.a_2.d("");
  public io.b.i.a_2<String> state = io.b.i.a_2.d("");
  public io.b.i.a_2<String> postcode = io.b.i.a_2.d("");
  public Boolean includeSurroundingSuburbs = false;
  public List<PropertyType> propertyTypes = new ArrayList<>();
  public io.b.i.a_2<List<AuctionStatusHolder.AuctionStatus>> auctionStatuses =
      io.b.i.a_2.d(defaultStatuses);
  public int minPrice = 0;
  public int maxPrice = 0;
  public int bedrooms = 0;
  public int bathrooms = 0;
  public int carParks = 0;
  public int minLandSize = 0;
  public int maxLandSize = 0;
  public String keyword = "";
  public String country = "";

  public Map<String, Object> toQueryMap() {
    Map<String, Object> whereMap = new HashMap<>();

    if (suburb.h() != null && suburb.h().length() > 0)
      whereMap.put("suburb", suburb.h());

    if (state.h() != null && state.h().length() > 0)
      whereMap.put("state", state.h());

    if (postcode.h() != null && postcode.h().length() > 0)
      whereMap.put("postcode", postcode.h());

    if (includeSurroundingSuburbs) {
      whereMap.put("includeSurroundingSuburbs", this.includeSurroundingSuburbs);
    }

    if (propertyTypes != null && propertyTypes.size() > 0) {
      // Each selected type is mapped to its label, so TownhouseVilla goes out as Townhouse/Villa
      // rather than as the enum name.
      Object types = bb.a(this.propertyTypes)
          .a(PropertyTypeLabelFunction.instance())
          .a(d.b.c.h.a());

      whereMap.put("propertyTypes", types);
    }

    // Each chosen status adds its own show flag through StatusFlagsConsumer. The default list
    // therefore gives only showLiveAuctions, showWithin24hrs and showGreaterThan24hrs. A null or
    // empty list turns on all five flags instead.
    if (auctionStatuses.h() != null && auctionStatuses.h().size() != 0) {
      bb.a(auctionStatuses.h())
          .b(StatusFlagsConsumer.of(whereMap));
    } else {
      whereMap.put("showLiveAuctions", true);
      whereMap.put("showWithin24hrs", true);
      whereMap.put("showGreaterThan24hrs", true);
      whereMap.put("showSoldAuctions", true);
      whereMap.put("showPassedInAuctions", true);
    }

    // The price bounds are sent independently, so minPrice 500000 with maxPrice 0 sends only
    // minPriceRange.
    if (minPrice > 0)
      whereMap.put("minPriceRange", minPrice);

    if (maxPrice > 0)
      whereMap.put("maxPriceRange", maxPrice);

    if (bedrooms > 0)
      whereMap.put("noOfBedrooms", bedrooms);

    if (bathrooms > 0)
      whereMap.put("noOfBathrooms", bathrooms);

    if (carParks > 0)
      whereMap.put("noOfCarParks", carParks);

    if (minLandSize > 0)
      whereMap.put("minLandSize", minLandSize);

    if (maxLandSize > 0)
      whereMap.put("maxLandSize", maxLandSize);

    if (keyword != null && keyword.length() > 0)
      whereMap.put("keyword", keyword);

    // Unlike every other filter, country is written even when it is empty.
    whereMap.put("country", country);

    return whereMap;
  }

  /**
   * Restores every filter except country, which keeps its value; the auction statuses go back to
   * defaultStatuses.
   */
  public void reset() {
    suburb.a_("");
    state.a_("");
    postcode.a_("");
    includeSurroundingSuburbs = false;
    propertyTypes = new ArrayList<>();
    auctionStatuses.a_(defaultStatuses);
    minPrice = 0;
    maxPrice = 0;
    bedrooms = 0;
    bathrooms = 0;
    carParks = 0;
    minLandSize = 0;
    maxLandSize = 0;
    keyword = "";
  }
}
