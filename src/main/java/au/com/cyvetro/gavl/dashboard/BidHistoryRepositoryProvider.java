package au.com.cyvetro.gavl.dashboard;

import au.com.cyvetro.gavl.mapper.ParseBidMapper;

/**
 * Creates a new repository with a ParseBidMapper taken from the provider on each get(). The assert
 * runs only when assertions are enabled.
 */
public final class BidHistoryRepositoryProvider implements c.a.c_2 {

    private final javax.a.a_2<ParseBidMapper> client;

    public BidHistoryRepositoryProvider(javax.a.a_2<ParseBidMapper> client) {
        assert client != null;
        this.client = client;
    }

    public static c.a.c_2<BidHistoryRepository> create(javax.a.a_2<ParseBidMapper> client) {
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
