package au.com.cyvetro.gavl.listing;

public final class CurrencyCatalogProvider implements c.a.c_2<CurrencyCatalog> {
  private static final CurrencyCatalogProvider INSTANCE = new CurrencyCatalogProvider();
  
  public static c.a.c_2<CurrencyCatalog> provider() {
    return INSTANCE;
  }
  
  public CurrencyCatalog create() {
    return new CurrencyCatalog();
  }

  /**
   * Returns a new catalog on every call, so edits to one list stay local.
   */
  @Override
  public CurrencyCatalog get() {
    return create();
  }
}
