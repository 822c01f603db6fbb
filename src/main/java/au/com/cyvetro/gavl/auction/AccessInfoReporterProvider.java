/*
 * Dagger factory that builds a new AccessInfoReporter on each get, handing it whatever
 * AnalyticsTracker the injected provider returns at that moment.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.listing.AnalyticsTracker;

public final class AccessInfoReporterProvider implements dagger.internal.Factory<AccessInfoReporter> {
  private final javax.inject.Provider<AnalyticsTracker> settingsProvider;

  public AccessInfoReporterProvider(javax.inject.Provider<AnalyticsTracker> settingsProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted here
    // and fails later, at get.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AccessInfoReporter get() {
    return new AccessInfoReporter(settingsProvider.get());
  }

  public static dagger.internal.Factory<AccessInfoReporter> create(javax.inject.Provider<AnalyticsTracker> settingsProvider) {
    return new AccessInfoReporterProvider(settingsProvider);
  }
}
