/*
 * Gives a DashboardListHeaderView its four dependencies, taken from providers stored when this
 * injector is built. create only wraps the constructor. Each injectMembers call rejects a null
 * view before touching any provider, then calls every provider's get and writes the result
 * straight into the view's matching field.
 */
package au.com.cyvetro.gavl.ui.view;

import au.com.cyvetro.gavl.auction.AgencySettings;
import au.com.cyvetro.gavl.auction.PlaceLookup;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills navigator, agencySettings, regionSettings and placeLookup on a DashboardListHeaderView, so
 * those fields must stay visible in this package.
 */
public final class DashboardListHeaderViewInjector implements MembersInjector<DashboardListHeaderView> {

    private final Provider<Navigator> navigatorProvider;
    private final Provider<AgencySettings> agencySettingsProvider;
    private final Provider<RegionSettings> regionSettingsProvider;
    private final Provider<PlaceLookup> placeLookupProvider;

    public DashboardListHeaderViewInjector(final Provider<Navigator> navigatorProvider, final Provider<AgencySettings> agencySettingsProvider, final Provider<RegionSettings> regionSettingsProvider, final Provider<PlaceLookup> placeLookupProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later, with a NullPointerException inside injectMembers.
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert agencySettingsProvider != null;
        this.agencySettingsProvider = agencySettingsProvider;
        assert regionSettingsProvider != null;
        this.regionSettingsProvider = regionSettingsProvider;
        assert placeLookupProvider != null;
        this.placeLookupProvider = placeLookupProvider;
    }

    public static MembersInjector<DashboardListHeaderView> create(final Provider<Navigator> navigatorProvider, final Provider<AgencySettings> agencySettingsProvider, final Provider<RegionSettings> regionSettingsProvider, final Provider<PlaceLookup> placeLookupProvider) {
        return new DashboardListHeaderViewInjector(navigatorProvider, agencySettingsProvider, regionSettingsProvider, placeLookupProvider);
    }

    @Override
    public void injectMembers(final DashboardListHeaderView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection asks each provider again, so whether views share an instance depends on
        // the provider passed in; NavigatorFactory, for one, returns a new Navigator on every get.
        instance.navigator = navigatorProvider.get();
        instance.agencySettings = agencySettingsProvider.get();
        instance.regionSettings = regionSettingsProvider.get();
        instance.placeLookup = placeLookupProvider.get();
    }
}
