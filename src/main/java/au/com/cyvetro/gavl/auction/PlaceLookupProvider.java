/*
 * Dagger factory backed by one shared instance; get still returns a new PlaceLookup each time, and
 * PlaceLookup holds no fields.
 */
package au.com.cyvetro.gavl.auction;

public final class PlaceLookupProvider implements dagger.internal.Factory<PlaceLookup> {
  private static final PlaceLookupProvider INSTANCE = new PlaceLookupProvider();

  public static dagger.internal.Factory<PlaceLookup> getInstance() {
    return INSTANCE;
  }

  @Override public PlaceLookup get() {
    return new PlaceLookup();
  }
}
