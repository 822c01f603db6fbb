/*
 * Builds ListingsViewModel for Dagger: each get creates a new view model from the StreamDashboard
 * and AgencySettings providers, then runs the members injector on it.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.auction.AgencySettings;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListingsViewModelFactory implements Factory<ListingsViewModel> {

    private final MembersInjector<ListingsViewModel> provider;

    /**
     * Passed as the view model's first constructor argument, which the view model stores as user.
     */
    private final Provider<StreamDashboard> session;

    private final Provider<AgencySettings> repository;

    public ListingsViewModelFactory(
            MembersInjector<ListingsViewModel> provider,
            Provider<StreamDashboard> session, Provider<AgencySettings> repository) {

        // These asserts only run with assertions enabled; without them null providers are accepted
        // here.
        assert provider != null;
        this.provider = provider;
        assert session != null;
        this.session = session;
        assert repository != null;
        this.repository = repository;
    }

    @Override
    public ListingsViewModel get() {
        return newInstance();
    }

    public static Factory<ListingsViewModel> create(
            MembersInjector<ListingsViewModel> provider,
            Provider<StreamDashboard> session,
            Provider<AgencySettings> repository) {

        return new ListingsViewModelFactory(provider, session, repository);
    }

    public ListingsViewModel newInstance() {

        // The constructor takes the dashboard first and the settings second, so this argument
        // order must match.
        return MembersInjectors.injectMembers(
                provider, new ListingsViewModel(
                                session.get(),
                                repository.get()
                )
        );
    }

}
