/*
 * Stores one bid or auctioneer call for an auction, with its title, timing, reserve, notes,
 * amount, call and bidder. Some fields are read and written through the single-letter overrides
 * below, and the rest through named setters. The named getters turn a missing value into a default
 * (0, 0.0 or false) so callers get primitives. The constructor calls j() only when the instance is
 * also an io.realm.internal.n.
 */
package au.com.cyvetro.gavl.listing;

public class Bid extends io.realm.u implements io.realm.c_2 {
  public enum BidState {
    Bid,
    First,
    Second,
    Third,
    Ended,
    Sold,
    PassedIn
  }

  public Long startedAt;
  public String title;
  public Long endsAt;
  public Long remainingSeconds;
  public Boolean sold;
  public Double reservePrice;
  public String auctioneer;
  public String notes;
  /** The auction a bid belongs to; cached bids are looked up by it. */
  public String auctionID;
  public Long bidAmount;
  public Long bidStatus;
  /** 0 for a bid, then the index of the call in BidState. */
  public Long call;
  public Boolean onMarket;
  /** Seconds since the epoch. */
  public Double time;
  public String bidderName;

  public Bid() {
    if (this instanceof io.realm.internal.n) {
      ((io.realm.internal.n) this).j();
    }
  }

  /**
   * The one-letter setters are told apart by argument type: a(Boolean) sets sold, a(Double) the
   * reserve, a(Long) the start and a(String) the title.
   */
  @Override
  public void a(Boolean sold) {
    this.sold = sold;
  }

  @Override
  public void a(Double reservePrice) {
    this.reservePrice = reservePrice;
  }

  @Override
  public void a(Long startedAt) {
    this.startedAt = startedAt;
  }

  /**
   * Reads the end time through d(). A bid with no end time counts as active, and an endsAt of 0 or
   * below counts as finished.
   */
  public boolean isActive() {
    return this.d() == null || this.d() > 0L;
  }

  @Override
  public String b() {
    return title;
  }

  /**
   * b(Long) sets the end time, while b() returns the title and b(String) sets the auctioneer, so
   * argument type alone picks the field.
   */
  @Override
  public void b(Long endsAt) {
    this.endsAt = endsAt;
  }

  @Override
  public void a(String title) {
    this.title = title;
  }

  @Override
  public void b(String auctioneer) {
    this.auctioneer = auctioneer;
  }

  @Override
  public Long c() {
    return startedAt;
  }

  @Override
  public void c(Long remainingSeconds) {
    this.remainingSeconds = remainingSeconds;
  }

  @Override
  public void c(String notes) {
    this.notes = notes;
  }

  @Override
  public Long d() {
    return endsAt;
  }

  @Override
  public Long e() {
    return remainingSeconds;
  }

  @Override
  public Boolean f() {
    return sold;
  }

  @Override
  public Double g() {
    return reservePrice;
  }

  @Override
  public String h() {
    return auctioneer;
  }

  @Override
  public String i() {
    return notes;
  }

  /** Sets the id of the auction the bid is stored under. */
  public void setId(String auctionID) {
    this.auctionID = auctionID;
  }

  public void setBidAmount(Long bidAmount) {
    this.bidAmount = bidAmount;
  }

  /**
   * A null amount reads as 0, so an unset bid prices at zero.
   */
  public long getPrice() {
    return bidAmount == null ? 0L : bidAmount;
  }

  public void setBidStatus(Long bidStatus) {
    this.bidStatus = bidStatus;
  }

  public void setCall(Long call) {
    this.call = call;
  }

  /** The call as an index into BidState.values(). */
  public long getStateOrdinal() {
    // A null call reads as 0, which indexes BidState.Bid.
    return call == null ? 0L : call;
  }

  public void setOnMarket(Boolean onMarket) {
    this.onMarket = onMarket;
  }

  /** True once the bid has put the property on the market. */
  public boolean isOpen() {
    // A null onMarket counts as not open.
    return onMarket != null && onMarket;
  }

  public void setTime(Double time) {
    this.time = time;
  }

  public double getTimeSeconds() {
    // A missing time reads as 0.0 seconds.
    return time == null ? 0d : time;
  }

  public void setBidderName(String bidderName) {
    this.bidderName = bidderName;
  }

  public String getBidderName() {
    return bidderName;
  }
}
