package au.com.cyvetro.gavl.listing;

public final class ListingIndexProvider implements c.a.c_2<ListingIndex> {
  private static final ListingIndexProvider INSTANCE = new ListingIndexProvider();
  
  public static c.a.c_2<ListingIndex> provider() {
    return INSTANCE;
  }
  
  public ListingIndex create() {
    return new ListingIndex();
  }

  /**
   * Each get() returns a new empty index; nothing is shared between calls.
   */
  @Override
  public ListingIndex get() {
    return create();
  }
}
