/*
 * Dagger factory that builds a ShortListManager from the auction store and user mapper providers.
 * get and newInstance both construct a new manager on every call, pulling dependencies from the
 * providers each time.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.mapper.UserMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShortListManagerProvider implements Factory {
    private final Provider<StreamDashboard> auctionStoreProvider;

    private final Provider<UserMapper> userMapperProvider;

    public ShortListManagerProvider(Provider<StreamDashboard> auctionStoreProvider, Provider<UserMapper> userMapperProvider) {
        // assert runs only with assertions enabled; otherwise a null provider is not caught until
        // newInstance calls get on it.
        assert auctionStoreProvider != null;
        this.auctionStoreProvider = auctionStoreProvider;
        assert userMapperProvider != null;
        this.userMapperProvider = userMapperProvider;
    }

    public static Factory<ShortListManager> create(Provider<StreamDashboard> auctionStoreProvider, Provider<UserMapper> userMapperProvider) {
        return new ShortListManagerProvider(auctionStoreProvider, userMapperProvider);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ShortListManager newInstance() {
        return new ShortListManager(auctionStoreProvider.get(), userMapperProvider.get());
    }
}
