/*
 * Builds ListingEditViewModel for Dagger: each get creates a new view model from the current
 * RegionSettings and StreamDashboard providers, then runs the members injector over it and returns
 * it.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListingEditViewModelFactory implements Factory<ListingEditViewModel> {

    private final MembersInjector<ListingEditViewModel> provider;

    private final Provider<RegionSettings> repository;

    /**
     * Supplies the StreamDashboard passed as the view model's dashboard argument.
     */
    private final Provider<StreamDashboard> session;

    public ListingEditViewModelFactory(MembersInjector<ListingEditViewModel> provider,
                                       Provider<RegionSettings> repository, Provider<StreamDashboard> session) {
        // Assertions run only when enabled in the JVM; without them a null provider is stored and
        // shows up as a NullPointerException on the first get.
        assert provider != null;
        this.provider = provider;
        assert repository != null;
        this.repository = repository;
        assert session != null;
        this.session = session;
    }

    @Override
    public ListingEditViewModel get() {
        return newInstance();
    }

    public static Factory<ListingEditViewModel> create(MembersInjector<ListingEditViewModel> provider,
                                                        Provider<RegionSettings> repository, Provider<StreamDashboard> session) {
        return new ListingEditViewModelFactory(provider, repository, session);
    }

    public ListingEditViewModel newInstance() {
        // repository.get() is evaluated before session.get(), matching the constructor's argument
        // order.
        return MembersInjectors.injectMembers(
                provider, new ListingEditViewModel(repository.get(), session.get()));
    }

}
