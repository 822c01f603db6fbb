package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.mapper.UserMapper;

public final class AccountManagerFactory implements c.a.c_2 {

    private final javax.a.a_2<UserMapper> userRepositoryProvider;

    private final javax.a.a_2<SessionStore> sessionStoreProvider;

    public AccountManagerFactory(javax.a.a_2<UserMapper> userRepositoryProvider, javax.a.a_2<SessionStore> sessionStoreProvider) {
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;

        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public AccountManager create() {
        return new AccountManager(
                userRepositoryProvider.get(),
                sessionStoreProvider.get());
    }

    public static c.a.c_2<AccountManager> create( javax.a.a_2<UserMapper> userRepositoryProvider, javax.a.a_2<SessionStore> sessionStoreProvider) {
        return new AccountManagerFactory( userRepositoryProvider, sessionStoreProvider);
    }

    @Override
    public Object get() {
        return create();
    }
}
