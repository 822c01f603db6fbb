/*
 * Dagger factory for AuctionRepository that holds one javax.inject.Provider per constructor
 * dependency. Each create call asks every provider for a value at that moment and builds a fresh
 * repository, so whether the mapper, settings and account manager are shared depends on how those
 * providers are bound. The static create method only wraps the four providers and builds no
 * repository.
 */
package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.mapper.AuctionMapper;

public final class AuctionRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AuctionMapper> auctionMapperProvider;
    private final javax.inject.Provider<RegionSettings> regionSettingsProvider;
    private final javax.inject.Provider<AgencySettings> agencySettingsProvider;
    private final javax.inject.Provider<AccountManager> accountManagerProvider;

    public AuctionRepositoryFactory(
        javax.inject.Provider<AuctionMapper> auctionMapperProvider,
        javax.inject.Provider<RegionSettings> regionSettingsProvider,
        javax.inject.Provider<AgencySettings> agencySettingsProvider,
        javax.inject.Provider<AccountManager> accountManagerProvider) {
            // These asserts run only when Java assertions are enabled; otherwise a null provider
            // is stored and fails on the first get.
            assert auctionMapperProvider != null;
            this.auctionMapperProvider = auctionMapperProvider;
            assert regionSettingsProvider != null;
            this.regionSettingsProvider = regionSettingsProvider;
            assert agencySettingsProvider != null;
            this.agencySettingsProvider = agencySettingsProvider;
            assert accountManagerProvider != null;
            this.accountManagerProvider = accountManagerProvider;
        }

    @Override
    public AuctionRepository get() {
        return create();
    }

    public static dagger.internal.Factory<AuctionRepository> create(
        javax.inject.Provider<AuctionMapper> auctionMapperProvider,
        javax.inject.Provider<RegionSettings> regionSettingsProvider,
        javax.inject.Provider<AgencySettings> agencySettingsProvider,
        javax.inject.Provider<AccountManager> accountManagerProvider
    ) {
        return new AuctionRepositoryFactory(
            auctionMapperProvider,
            regionSettingsProvider,
            agencySettingsProvider,
            accountManagerProvider);
    }

    public AuctionRepository create() {
        // Arguments must keep the AuctionRepository constructor order: mapper, region settings,
        // agency settings, account manager.
        return new AuctionRepository(
            auctionMapperProvider.get(),
            regionSettingsProvider.get(),
            agencySettingsProvider.get(),
            accountManagerProvider.get());
    }
}
