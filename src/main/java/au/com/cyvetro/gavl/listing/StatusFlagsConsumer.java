/*
 * Adds show flags to a query map for one auction status at a time, writing into the map it was
 * created with. SearchCriteria.toQueryMap applies it to each selected status.
 */
package au.com.cyvetro.gavl.listing;

import java.util.Map;

final class StatusFlagsConsumer implements d.b.b.e_2 {
  private final Map target;
  
  private StatusFlagsConsumer(Map target) {
    this.target = target;
  }
  
  public static d.b.b.e_2 of(Map target) {
    return new StatusFlagsConsumer(target);
  }

  @Override
  public void a(Object obj) {
    AuctionStatusHolder.AuctionStatus status = (AuctionStatusHolder.AuctionStatus) obj;
    switch (status) {
      case LiveNow:
        target.put("showLiveAuctions", true);
        break;
      case Within24:
        target.put("showWithin24hrs", true);
        break;
      case Beyond24:
        target.put("showGreaterThan24hrs", true);
        break;
      case Sold:
        target.put("showSoldAuctions", true);
        break;
      case PassedIn:
        target.put("showPassedInAuctions", true);
        break;
      // None, PreAfterStream and HoldOver have no flag of their own, so they turn on all five.
      // Including any of them makes the search match every status group. Flags are only ever set
      // to true, so repeated statuses change nothing.
      default:
        target.put("showLiveAuctions", true);
        target.put("showWithin24hrs", true);
        target.put("showGreaterThan24hrs", true);
        target.put("showSoldAuctions", true);
        target.put("showPassedInAuctions", true);
        break;
    }
  }
}
