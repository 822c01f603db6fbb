/*
 * Dagger factory for AuctionBidsViewModel. It keeps one Provider for each view-model constructor
 * argument plus a MembersInjector, and every get() call builds a new view model from the current
 * Provider.get() results before running the injector on it.
 */
package au.com.cyvetro.gavl.ui.auction;

import android.app.Application;

import au.com.cyvetro.gavl.mapper.FirebaseBidMapper;
import au.com.cyvetro.gavl.listing.CurrencyCatalog;
import au.com.cyvetro.gavl.auction.BidTrackingFeature;
import au.com.cyvetro.gavl.auction.FxRateRepository;
import au.com.cyvetro.gavl.auction.LicenseManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuctionBidsViewModelProvider implements Factory
{
    private final MembersInjector<AuctionBidsViewModel> viewModelProvider;
    private final Provider<BidTrackingFeature> featureFlagsProvider;
    private final Provider<FxRateRepository> bidRepositoryProvider;
    private final Provider<LicenseManager> auctionRepositoryProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<FirebaseBidMapper> bidMapperProvider;
    private final Provider<CurrencyCatalog> currencyProvider;
    private final Provider<android.support.v4.app.FragmentActivity> resourcesProvider;

    public AuctionBidsViewModelProvider(MembersInjector<AuctionBidsViewModel> membersInjector, Provider<BidTrackingFeature> featureFlagsProvider, Provider<FxRateRepository> bidRepositoryProvider, Provider<LicenseManager> auctionRepositoryProvider, Provider<Application> applicationProvider, Provider<FirebaseBidMapper> bidMapperProvider, Provider<CurrencyCatalog> currencyProvider, Provider<android.support.v4.app.FragmentActivity> resourcesProvider) {
        // Java assert lines only run when assertions are enabled in the VM. With them off, a null
        // provider is stored anyway and only throws later, when createViewModel calls get() on it.
        assert (membersInjector != null);
        this.viewModelProvider = membersInjector;
        assert (featureFlagsProvider != null);
        this.featureFlagsProvider = featureFlagsProvider;
        assert (bidRepositoryProvider != null);
        this.bidRepositoryProvider = bidRepositoryProvider;
        assert (auctionRepositoryProvider != null);
        this.auctionRepositoryProvider = auctionRepositoryProvider;
        assert (applicationProvider != null);
        this.applicationProvider = applicationProvider;
        assert (bidMapperProvider != null);
        this.bidMapperProvider = bidMapperProvider;
        assert (currencyProvider != null);
        this.currencyProvider = currencyProvider;
        assert (resourcesProvider != null);
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Static shortcut to the constructor that returns the instance typed as
     * Factory<AuctionBidsViewModel>.
     */
    public static Factory<AuctionBidsViewModel> create(MembersInjector<AuctionBidsViewModel> membersInjector, Provider<BidTrackingFeature> featureFlagsProvider, Provider<FxRateRepository> bidRepositoryProvider, Provider<LicenseManager> auctionRepositoryProvider, Provider<Application> applicationProvider, Provider<FirebaseBidMapper> bidMapperProvider, Provider<CurrencyCatalog> currencyProvider, Provider<android.support.v4.app.FragmentActivity> resourcesProvider) {
        return new AuctionBidsViewModelProvider(membersInjector, featureFlagsProvider, bidRepositoryProvider, auctionRepositoryProvider, applicationProvider, bidMapperProvider, currencyProvider, resourcesProvider);
    }

    public AuctionBidsViewModel createViewModel()
    {
        // Each provider's get() is called once per invocation, in the view model's constructor
        // order. MembersInjectors.injectMembers then applies the injector and returns that same
        // instance.
        return MembersInjectors.injectMembers(this.viewModelProvider, new AuctionBidsViewModel(this.featureFlagsProvider.get(),
                this.bidRepositoryProvider.get(), this.auctionRepositoryProvider.get(), this.applicationProvider.get(), this.bidMapperProvider.get(),
                this.currencyProvider.get(), this.resourcesProvider.get()));
    }

    @Override
    public Object get()
    {
        // Raw Factory entry point: returns createViewModel() as Object, so each call yields a new
        // view model.
        return createViewModel();
    }
}
