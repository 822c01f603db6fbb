package au.com.cyvetro.gavl.ui.fragment.filter;

import au.com.cyvetro.gavl.listing.AuctionStatusHolder;

/**
 * Casts its argument to AuctionStatus and returns its name. Any other type throws
 * ClassCastException.
 */
final class FilterFunctionA implements d.b.b.i {
  private static final FilterFunctionA INSTANCE = new FilterFunctionA();

  private FilterFunctionA() {
  }

  public static d.b.b.i getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object p1) {
    return ((AuctionStatusHolder.AuctionStatus) p1).name();
  }
}
