/*
 * Dependency-injection factory that builds a new StreamDashboard on every get. It takes the
 * ListingIndex and the AuctionRepository from the injected providers at that moment. Each
 * dashboard holds its own page, status subjects and hold-over map, but it shares whatever
 * ListingIndex the store provider hands out.
 */
package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.auction.AuctionRepository;
import au.com.cyvetro.gavl.listing.ListingIndex;

public final class StreamDashboardProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<ListingIndex> store;

    private final javax.inject.Provider<AuctionRepository> streamApi;

    public StreamDashboardProvider(javax.inject.Provider<ListingIndex> store, javax.inject.Provider<AuctionRepository> streamApi) {
        // These asserts run only when assertions are enabled. Otherwise a null provider fails with
        // a NullPointerException when createDashboard first calls it.
        assert store != null;
        this.store = store;
        assert streamApi != null;
        this.streamApi = streamApi;
    }

    public static dagger.internal.Factory<StreamDashboard> create(javax.inject.Provider<ListingIndex> store, javax.inject.Provider<AuctionRepository> streamApi) {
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
