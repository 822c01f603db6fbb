/*
 * Dependency-injection factory that builds a new BidHistoryRepository on every get call. It asks
 * the injected provider for the ParseBidMapper at that moment, not when the factory itself is
 * constructed.
 */
package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.mapper.ParseBidMapper;

public final class BidHistoryRepositoryProvider implements dagger.internal.Factory {

    private final javax.inject.Provider<ParseBidMapper> client;

    public BidHistoryRepositoryProvider(javax.inject.Provider<ParseBidMapper> client) {
        // The assert runs only when assertions are enabled. Otherwise a null provider surfaces as
        // a NullPointerException on the first createRepository call.
        assert client != null;
        this.client = client;
    }

    public static dagger.internal.Factory<BidHistoryRepository> create(javax.inject.Provider<ParseBidMapper> client) {
        return new BidHistoryRepositoryProvider(client);
    }

    public BidHistoryRepository createRepository() {
        return new BidHistoryRepository(
                client.get()
        );
    }

    @Override
    public Object get() {
        return createRepository();
    }

}
