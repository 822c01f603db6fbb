/*
 * Passes each value it receives to the fragment's adapter.setBids after casting it to a raw List;
 * a value that is not a List throws ClassCastException.
 */
package au.com.cyvetro.gavl.ui.fragment.bid_history;

import java.util.List;

final class BidHistoryConsumer implements io.b.d.d_2 {
  private final BidHistoryFragment fragment;

  private BidHistoryConsumer(BidHistoryFragment fragment) {
    this.fragment = fragment;
  }

  public static io.b.d.d_2 create(BidHistoryFragment fragment) {
    return new BidHistoryConsumer(fragment);
  }

  @Override
  public void a(Object bidList) {
    fragment.adapter.setBids((List)bidList);
  }
}
