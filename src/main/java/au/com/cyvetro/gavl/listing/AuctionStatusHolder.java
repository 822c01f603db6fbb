/*
 * Wraps one auction status in a mutable holder that reads None until it is set.
 */
package au.com.cyvetro.gavl.listing;

public class AuctionStatusHolder {
  public enum AuctionStatus {
    None,
    PassedIn,
    Sold,
    LiveNow,
    Within24,
    Beyond24,
    PreAfterStream,
    HoldOver
  }

  public AuctionStatus status = AuctionStatus.None;
}
