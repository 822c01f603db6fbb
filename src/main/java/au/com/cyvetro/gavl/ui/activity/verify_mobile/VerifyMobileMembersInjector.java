package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import au.com.cyvetro.gavl.auction.AccountManager;

/**
 * Each call to a() sets sessionStore on the given activity from the provider.
 */
public final class VerifyMobileMembersInjector implements c.a_2<VerifyMobileActivity> {
    private final javax.a.a_2<AccountManager> sessionStoreProvider;

    public VerifyMobileMembersInjector(javax.a.a_2<AccountManager> sessionStoreProvider) {
        // The assert is checked only when assertions are enabled. Otherwise a null provider is
        // stored and fails later at get().
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static c.a_2<VerifyMobileActivity> create(
            javax.a.a_2<AccountManager> sessionStoreProvider) {
        return new VerifyMobileMembersInjector(sessionStoreProvider);
    }

    @Override
    public void a(VerifyMobileActivity instance) {
        // A null target fails at once with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.sessionStore = sessionStoreProvider.get();
    }
}
