/*
 * Fills VerifyMobileActivity's injected field: each injectMembers call takes an AccountManager
 * from the provider and stores it in sessionStore.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import au.com.cyvetro.gavl.auction.AccountManager;

public final class VerifyMobileMembersInjector implements dagger.MembersInjector<VerifyMobileActivity> {
    private final javax.inject.Provider<AccountManager> sessionStoreProvider;

    public VerifyMobileMembersInjector(javax.inject.Provider<AccountManager> sessionStoreProvider) {
        // Java asserts run only when enabled; with them off a null provider is accepted here and
        // fails later in injectMembers.
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static dagger.MembersInjector<VerifyMobileActivity> create(
            javax.inject.Provider<AccountManager> sessionStoreProvider) {
        return new VerifyMobileMembersInjector(sessionStoreProvider);
    }

    @Override
    public void injectMembers(VerifyMobileActivity instance) {
        // A null target is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.sessionStore = sessionStoreProvider.get();
    }
}
