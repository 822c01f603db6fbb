/*
 * Dagger factory that makes a new AuctionAnalytics on each call, reading the Application from the
 * injected provider at that moment.
 */
package au.com.cyvetro.gavl.auction;

import android.app.Application;

public final class AuctionAnalyticsProvider implements dagger.internal.Factory{
    private final javax.inject.Provider<Application> application;

    public AuctionAnalyticsProvider(javax.inject.Provider<Application> application2) {
        // Assertions run only when enabled; otherwise a null provider is stored and fails on the
        // first create call.
        assert application2 != null;
        this.application = application2;
    }

    @Override
    public AuctionAnalytics get() {
        return create();
    }

    public static dagger.internal.Factory<AuctionAnalytics> create(javax.inject.Provider<Application> application2) {
        return new AuctionAnalyticsProvider(application2);
    }

    public AuctionAnalytics create() {
        return new AuctionAnalytics(application.get());
    }
}
