/*
 * Dagger factory for LicenseManager. Each get or create takes an Application from
 * applicationProvider and builds a new LicenseManager, which requires that Application to be an
 * App.
 */
package au.com.cyvetro.gavl.auction;

import android.app.Application;

public final class LicenseManagerFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<Application> applicationProvider;

    public LicenseManagerFactory(javax.inject.Provider<Application> applicationProvider) {
        // Checked only when Java assertions are enabled.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public LicenseManager create() {
        return new LicenseManager(
                applicationProvider.get());
    }


    public static dagger.internal.Factory<LicenseManager> provider(javax.inject.Provider<Application> applicationProvider) {
        return
                new LicenseManagerFactory(
                        applicationProvider);
    }

    @Override
    public Object get() {
        return create();
    }

}
