package au.com.cyvetro.gavl.listing;

public final class SingletonProvider implements dagger.internal.Factory<AnalyticsTracker> {
  private static final SingletonProvider INSTANCE = new SingletonProvider();
  
  public static dagger.internal.Factory<AnalyticsTracker> provider() {
    return INSTANCE;
  }
  
  public AnalyticsTracker create() {
    return new AnalyticsTracker();
  }

  /**
   * Every get() call builds a new tracker; only the provider itself is shared.
   */
  @Override
  public AnalyticsTracker get() {
    return create();
  }
}
