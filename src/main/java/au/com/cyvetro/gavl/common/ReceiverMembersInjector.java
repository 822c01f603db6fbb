package au.com.cyvetro.gavl.common;

import au.com.cyvetro.gavl.auction.InstallationManager;

/**
 * A members injector that injects the member fields of {@link MyMceBroadcastReceiver} objects.
 */
public final class ReceiverMembersInjector implements dagger.MembersInjector<MyMceBroadcastReceiver> {

    private final javax.inject.Provider<InstallationManager> provider;

    /**
     * Constructs a new members injector for {@link MyMceBroadcastReceiver} objects.
     *
     * @param provider the provider for the {@link InstallationManager} member field
     */

    public ReceiverMembersInjector(javax.inject.Provider<InstallationManager> provider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider is stored
        // and fails at provider.get() during injection.
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Creates a new members injector for {@link MyMceBroadcastReceiver} objects.
     *
     * @param provider the provider for the {@link InstallationManager} member field
     * @return the members injector for {@link MyMceBroadcastReceiver}
     */
    public static dagger.MembersInjector<MyMceBroadcastReceiver> create(javax.inject.Provider<InstallationManager> provider) {
        return new ReceiverMembersInjector(provider);
    }

    @Override
    public void injectMembers(MyMceBroadcastReceiver receiver) {
        // A null receiver is rejected before the provider is touched.
        if (receiver == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // provider.get() is called on every injection, once per receiver.
        receiver.registrationClient = provider.get();
    }

}
