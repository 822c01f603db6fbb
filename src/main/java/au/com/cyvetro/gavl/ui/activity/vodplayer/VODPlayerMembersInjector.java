/*
 * Fills VODPlayerActivity's two injected fields, taking a StreamDashboard and an AuctionAnalytics
 * from their providers on each injectMembers call.
 */
package au.com.cyvetro.gavl.ui.activity.vodplayer;

import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;

public final class VODPlayerMembersInjector implements dagger.MembersInjector<VODPlayerActivity> {
    private final javax.inject.Provider<StreamDashboard> vodRepositoryProvider;
    private final javax.inject.Provider<AuctionAnalytics> analyticsProvider;

    public VODPlayerMembersInjector(javax.inject.Provider<StreamDashboard> vodRepositoryProvider, javax.inject.Provider<AuctionAnalytics> analyticsProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails at injectMembers.
        assert vodRepositoryProvider != null;
        this.vodRepositoryProvider = vodRepositoryProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static dagger.MembersInjector<VODPlayerActivity> create(javax.inject.Provider<StreamDashboard> vodRepositoryProvider, javax.inject.Provider<AuctionAnalytics> analyticsProvider) {
        return new VODPlayerMembersInjector(vodRepositoryProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(VODPlayerActivity instance) {
        // A null target is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Both fields must be set before onCreate, which calls vodRepository.getStream and
        // analytics straight away.
        instance.vodRepository = vodRepositoryProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
