/*
 * Builds AnalyticsTracker objects from a context supplied by the given provider. The context is
 * fetched on each create() call, so each tracker gets whatever context the provider returns at
 * that moment.
 */
package au.com.cyvetro.gavl.listing;

public final class SingletonProvider implements dagger.internal.Factory<AnalyticsTracker> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  private SingletonProvider(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call makes a new factory that holds only the context provider.
   */
  public static dagger.internal.Factory<AnalyticsTracker> provider(javax.inject.Provider<android.content.Context> contextProvider) {
    return new SingletonProvider(contextProvider);
  }
  
  public AnalyticsTracker create() {
    return new AnalyticsTracker(contextProvider.get());
  }

  /**
   * Every get() call builds a new tracker; the component keeps one.
   */
  @Override
  public AnalyticsTracker get() {
    return create();
  }
}
