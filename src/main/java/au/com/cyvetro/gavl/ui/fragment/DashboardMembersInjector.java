/*
 * Fills DashboardFragment's countryStore and settings fields from two providers; create only wraps
 * the constructor. Each injectMembers call asks both providers again, so whether instances are
 * shared depends on the providers.
 */
package au.com.cyvetro.gavl.ui.fragment;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardMembersInjector implements MembersInjector<DashboardFragment> {

    private final Provider<AccountManager> storeProvider;
    private final Provider<AnalyticsTracker> settingsProvider;

    public DashboardMembersInjector(Provider<AccountManager> storeProvider, Provider<AnalyticsTracker> settingsProvider) {
        // These checks only run with Java assertions enabled.
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<DashboardFragment> create(Provider<AccountManager> storeProvider, Provider<AnalyticsTracker> settingsProvider) {
        return new DashboardMembersInjector(storeProvider, settingsProvider);
    }

    @Override
    public void injectMembers(DashboardFragment instance) {
        // Rejects a null fragment before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.countryStore = storeProvider.get();
        instance.settings = settingsProvider.get();
    }
}
