package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.auction.AuctionRepository;
import au.com.cyvetro.gavl.listing.ListingIndex;

/**
 * Builds a new StreamDashboard on every get(). Nothing is cached, so callers that need one shared
 * dashboard must keep it themselves.
 */
public final class StreamDashboardProvider implements c.a.c_2 {
    private final javax.a.a_2<ListingIndex> store;

    private final javax.a.a_2<AuctionRepository> streamApi;

    public StreamDashboardProvider(javax.a.a_2<ListingIndex> store, javax.a.a_2<AuctionRepository> streamApi) {
        // These checks run only when assertions are enabled; otherwise a null provider fails later
        // in createDashboard.
        assert store != null;
        this.store = store;
        assert streamApi != null;
        this.streamApi = streamApi;
    }

    public static c.a.c_2<StreamDashboard> create(javax.a.a_2<ListingIndex> store, javax.a.a_2<AuctionRepository> streamApi) {
        return new StreamDashboardProvider(store, streamApi);
    }

    public StreamDashboard createDashboard() {
        return new StreamDashboard(store.get(), streamApi.get());
    }

    @Override
    public Object get() {
        return createDashboard();
    }

}
