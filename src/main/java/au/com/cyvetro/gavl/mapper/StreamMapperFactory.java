/*
 * Supplies StreamMapper instances: each get() reads a Context and an AnalyticsTracker from the
 * providers and builds a new StreamMapper from them.
 */
package au.com.cyvetro.gavl.mapper;

import android.content.Context;

import au.com.cyvetro.gavl.listing.AnalyticsTracker;

public final class StreamMapperFactory implements dagger.internal.Factory<StreamMapper> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AnalyticsTracker> configProvider;

  public StreamMapperFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsTracker> configProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, in
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override public StreamMapper get() {
    return new StreamMapper(contextProvider.get(), configProvider.get());
  }

  public static dagger.internal.Factory<StreamMapper> create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AnalyticsTracker> configProvider) {  
    return new StreamMapperFactory(contextProvider, configProvider);
  }
}
