/*
 * Supplies CurrencyCatalog objects through one shared factory instance. Each get() or create()
 * call returns a new catalog, so nothing is cached here.
 */
package au.com.cyvetro.gavl.listing;

public final class CurrencyCatalogProvider implements dagger.internal.Factory<CurrencyCatalog> {
  private static final CurrencyCatalogProvider INSTANCE = new CurrencyCatalogProvider();
  
  public static dagger.internal.Factory<CurrencyCatalog> provider() {
    return INSTANCE;
  }
  
  public CurrencyCatalog create() {
    return new CurrencyCatalog();
  }

  @Override
  public CurrencyCatalog get() {
    return create();
  }
}
