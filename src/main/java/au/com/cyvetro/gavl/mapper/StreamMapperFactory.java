package au.com.cyvetro.gavl.mapper;

import android.content.Context;

import au.com.cyvetro.gavl.listing.AnalyticsTracker;

/**
 * Creates a new StreamMapper on every get() call, taking Context and AnalyticsTracker from their
 * providers each time.
 */
public final class StreamMapperFactory implements c.a.c_2<StreamMapper> {
  private final javax.a.a_2<Context> contextProvider;

  private final javax.a.a_2<AnalyticsTracker> configProvider;

  public StreamMapperFactory(javax.a.a_2<Context> contextProvider,
      javax.a.a_2<AnalyticsTracker> configProvider) {
    // These null checks run only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override public StreamMapper get() {
    return new StreamMapper(contextProvider.get(), configProvider.get());
  }

  public static c.a.c_2<StreamMapper> create(javax.a.a_2<Context> contextProvider, javax.a.a_2<AnalyticsTracker> configProvider) {  
    return new StreamMapperFactory(contextProvider, configProvider);
  }
}
