package au.com.cyvetro.gavl.listing;

/**
 * Supplies ListingIndex objects through one shared factory instance. Each get() or create() call
 * builds a fresh, empty index, so nothing is shared between callers here.
 */
public final class ListingIndexProvider implements dagger.internal.Factory<ListingIndex> {
  private static final ListingIndexProvider INSTANCE = new ListingIndexProvider();
  
  public static dagger.internal.Factory<ListingIndex> provider() {
    return INSTANCE;
  }
  
  public ListingIndex create() {
    return new ListingIndex();
  }

  @Override
  public ListingIndex get() {
    return create();
  }
}
