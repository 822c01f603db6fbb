package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.mapper.UserMapper;
import c.a.c_2;
import javax.a.a_2;

/**
 * Builds a new ShortListManager on every get(); nothing is cached.
 */
public final class ShortListManagerProvider implements c_2 {
    private final a_2<StreamDashboard> auctionStoreProvider;

    private final a_2<UserMapper> userMapperProvider;

    public ShortListManagerProvider(a_2<StreamDashboard> auctionStoreProvider, a_2<UserMapper> userMapperProvider) {
        // Assert checks run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later at newInstance().
        assert auctionStoreProvider != null;
        this.auctionStoreProvider = auctionStoreProvider;
        assert userMapperProvider != null;
        this.userMapperProvider = userMapperProvider;
    }

    public static c_2<ShortListManager> create(a_2<StreamDashboard> auctionStoreProvider, a_2<UserMapper> userMapperProvider) {
        return new ShortListManagerProvider(auctionStoreProvider, userMapperProvider);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ShortListManager newInstance() {
        // Both providers are asked for a fresh value on each call.
        return new ShortListManager(auctionStoreProvider.get(), userMapperProvider.get());
    }
}
