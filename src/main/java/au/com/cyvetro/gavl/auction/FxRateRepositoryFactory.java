/*
 * Builds a new FxRateRepository on every get call, taking the Context from the injected provider
 * at that moment rather than at construction; create only wraps the constructor.
 */
package au.com.cyvetro.gavl.auction;

import android.content.Context;

public final class FxRateRepositoryFactory implements dagger.internal.Factory<FxRateRepository> {
  private final javax.inject.Provider<Context> contextProvider;

  public FxRateRepositoryFactory(javax.inject.Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FxRateRepository get() {
    return new FxRateRepository(contextProvider.get());
  }

  public static dagger.internal.Factory<FxRateRepository> create(javax.inject.Provider<Context> contextProvider) {
    return new FxRateRepositoryFactory(contextProvider);
  }
}
