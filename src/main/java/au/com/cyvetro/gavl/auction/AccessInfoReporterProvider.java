package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AnalyticsTracker;

/**
 * Creates a new AccessInfoReporter on every get, using the tracker the provider returns at that
 * time. The null check is an assert, so it runs only when assertions are enabled.
 */
public final class AccessInfoReporterProvider implements c.a.c_2<AccessInfoReporter> {
  private final javax.a.a_2<AnalyticsTracker> settingsProvider;

  public AccessInfoReporterProvider(javax.a.a_2<AnalyticsTracker> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AccessInfoReporter get() {
    return new AccessInfoReporter(settingsProvider.get());
  }

  public static c.a.c_2<AccessInfoReporter> create(javax.a.a_2<AnalyticsTracker> settingsProvider) {
    return new AccessInfoReporterProvider(settingsProvider);
  }
}
