package au.com.cyvetro.gavl.auction;

import au.com.cyvetro.gavl.data.mapper.AuctionMapper;

/**
 * Each get or create builds a new AuctionRepository and takes a fresh value from each of the four
 * providers at that moment.
 */
public final class AuctionRepositoryFactory implements c.a.c_2 {
    private final javax.a.a_2<AuctionMapper> auctionMapperProvider;
    private final javax.a.a_2<RegionSettings> regionSettingsProvider;
    private final javax.a.a_2<AgencySettings> agencySettingsProvider;
    private final javax.a.a_2<AccountManager> accountManagerProvider;

    public AuctionRepositoryFactory(
        javax.a.a_2<AuctionMapper> auctionMapperProvider,
        javax.a.a_2<RegionSettings> regionSettingsProvider,
        javax.a.a_2<AgencySettings> agencySettingsProvider,
        javax.a.a_2<AccountManager> accountManagerProvider) {
            // These asserts run only when assertions are enabled. Otherwise a null provider is
            // stored and throws NullPointerException in create.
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

    public static c.a.c_2<AuctionRepository> create(
        javax.a.a_2<AuctionMapper> auctionMapperProvider,
        javax.a.a_2<RegionSettings> regionSettingsProvider,
        javax.a.a_2<AgencySettings> agencySettingsProvider,
        javax.a.a_2<AccountManager> accountManagerProvider
    ) {
        return new AuctionRepositoryFactory(
            auctionMapperProvider,
            regionSettingsProvider,
            agencySettingsProvider,
            accountManagerProvider);
    }

    /**
     * Argument order must match the AuctionRepository constructor: mapper, region settings, agency
     * settings, account manager.
     */
    public AuctionRepository create() {
        return new AuctionRepository(
            auctionMapperProvider.get(),
            regionSettingsProvider.get(),
            agencySettingsProvider.get(),
            accountManagerProvider.get());
    }
}
