package au.com.cyvetro.gavl.ui.activity.vodplayer;

import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;

/**
 * Sets vodRepository and analytics on the activity. onCreate uses both without null checks.
 */
public final class VODPlayerMembersInjector implements c.a_2<VODPlayerActivity> {
    private final javax.a.a_2<StreamDashboard> vodRepositoryProvider;
    private final javax.a.a_2<AuctionAnalytics> analyticsProvider;

    public VODPlayerMembersInjector(javax.a.a_2<StreamDashboard> vodRepositoryProvider, javax.a.a_2<AuctionAnalytics> analyticsProvider) {
        // These asserts are checked only when assertions are enabled. Otherwise a null provider is
        // stored and fails later at get().
        assert vodRepositoryProvider != null;
        this.vodRepositoryProvider = vodRepositoryProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static c.a_2<VODPlayerActivity> create(javax.a.a_2<StreamDashboard> vodRepositoryProvider, javax.a.a_2<AuctionAnalytics> analyticsProvider) {
        return new VODPlayerMembersInjector(vodRepositoryProvider, analyticsProvider);
    }

    @Override
    public void a(VODPlayerActivity instance) {
        // A null target fails at once with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.vodRepository = vodRepositoryProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
