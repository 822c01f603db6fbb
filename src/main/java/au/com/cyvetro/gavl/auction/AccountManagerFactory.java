/*
 * Dagger factory that builds an AccountManager from a UserMapper provider and an
 * InstallationManager provider. Every create or get call asks both providers again and returns a
 * new AccountManager, so any sharing of instances depends on the providers.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.mapper.UserMapper;

public final class AccountManagerFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<UserMapper> userRepositoryProvider;

    private final javax.inject.Provider<InstallationManager> sessionStoreProvider;

    public AccountManagerFactory(javax.inject.Provider<UserMapper> userRepositoryProvider, javax.inject.Provider<InstallationManager> sessionStoreProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, inside create.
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

    /**
     * Static entry point that wraps the two providers; the returned factory's get delegates to
     * create.
     */
    public static dagger.internal.Factory<AccountManager> create( javax.inject.Provider<UserMapper> userRepositoryProvider, javax.inject.Provider<InstallationManager> sessionStoreProvider) {
        return new AccountManagerFactory( userRepositoryProvider, sessionStoreProvider);
    }

    @Override
    public Object get() {
        return create();
    }
}
