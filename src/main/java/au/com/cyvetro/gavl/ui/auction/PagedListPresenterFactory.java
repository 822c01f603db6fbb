/*
 * Builds PagedListPresenter for Dagger: each get creates a new presenter from the StreamDashboard
 * provider and runs the members injector on it before returning it.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PagedListPresenterFactory implements Factory<PagedListPresenter> {
    private final MembersInjector<PagedListPresenter> provider;

    private final Provider<StreamDashboard> repository;

    public PagedListPresenterFactory(MembersInjector<PagedListPresenter> provider,
                             Provider<StreamDashboard> repository) {
        // Null checks apply only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
        assert repository != null;
        this.repository = repository;
    }

    @Override
    public PagedListPresenter get() {
        return newInstance();
    }

    public static Factory<PagedListPresenter> create(
            MembersInjector<PagedListPresenter> provider, Provider<StreamDashboard> repository) {
        return new PagedListPresenterFactory(provider, repository);
    }

    public PagedListPresenter newInstance() {
        // Each call takes a fresh value from the provider, so whether instances are shared depends
        // on how the provider is bound.
        return MembersInjectors.injectMembers(
                provider, new PagedListPresenter(repository.get()));
    }

}
