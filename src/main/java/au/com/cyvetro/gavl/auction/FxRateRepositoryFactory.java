package au.com.cyvetro.gavl.auction;

import android.content.Context;

/**
 * Each get() builds a new FxRateRepository with the context the provider returns at that moment.
 */
public final class FxRateRepositoryFactory implements c.a.c_2<FxRateRepository> {
  private final javax.a.a_2<Context> contextProvider;

  public FxRateRepositoryFactory(javax.a.a_2<Context> contextProvider) {
    // This check runs only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FxRateRepository get() {
    return new FxRateRepository(contextProvider.get());
  }

  public static c.a.c_2<FxRateRepository> create(javax.a.a_2<Context> contextProvider) {
    return new FxRateRepositoryFactory(contextProvider);
  }
}
