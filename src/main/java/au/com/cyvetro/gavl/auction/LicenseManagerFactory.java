package au.com.cyvetro.gavl.auction;

import android.app.Application;

public final class LicenseManagerFactory implements c.a.c_2 {

    private final javax.a.a_2<Application> applicationProvider;

    public LicenseManagerFactory(javax.a.a_2<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public LicenseManager create() {
        return new LicenseManager(
                applicationProvider.get());
    }


    public static c.a.c_2<LicenseManager> provider(javax.a.a_2<Application> applicationProvider) {
        return
                new LicenseManagerFactory(
                        applicationProvider);
    }

    @Override
    public Object get() {
        return create();
    }

}
