/*
 * Fills the viewModel, auctionRepository and sortPreferences fields of a DashboardListFooterView
 * from three Dagger providers stored at construction. The providers are kept for the injector's
 * whole life and asked again on each injectMembers call, so a view injected twice gets whatever
 * they return at that moment. The fields are written directly, so they must stay non-private and
 * reachable from this package. The providers are read in field order, and if one of them throws,
 * the fields set before it keep their new values.
 */
package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.auction.AgencySettings;
import au.com.cyvetro.gavl.ui.auction.TabsViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DashboardListFooterViewInjector implements MembersInjector<DashboardListFooterView> {

    private final Provider<TabsViewModel> viewModelProvider;
    private final Provider<RegionSettings> auctionRepositoryProvider;
    private final Provider<AgencySettings> sortPreferencesProvider;

    public DashboardListFooterViewInjector(final Provider<TabsViewModel> viewModelProvider, final Provider<RegionSettings> auctionRepositoryProvider, final Provider<AgencySettings> sortPreferencesProvider) {
        // An assert runs only when the JVM has assertions enabled, so otherwise a null provider is
        // stored here and fails with NullPointerException only when injectMembers calls get.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert auctionRepositoryProvider != null;
        this.auctionRepositoryProvider = auctionRepositoryProvider;
        assert sortPreferencesProvider != null;
        this.sortPreferencesProvider = sortPreferencesProvider;
    }

    public static MembersInjector<DashboardListFooterView> create(final Provider<TabsViewModel> viewModelProvider, final Provider<RegionSettings> auctionRepositoryProvider, final Provider<AgencySettings> sortPreferencesProvider) {
        return new DashboardListFooterViewInjector(viewModelProvider, auctionRepositoryProvider, sortPreferencesProvider);
    }

    @Override
    public void injectMembers(final DashboardListFooterView instance) {
        // A null view is rejected before any provider is asked, so no provider work is done for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.viewModel = viewModelProvider.get();
        instance.auctionRepository = auctionRepositoryProvider.get();
        instance.sortPreferences = sortPreferencesProvider.get();
    }
}
