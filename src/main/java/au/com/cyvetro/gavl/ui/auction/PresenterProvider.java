/*
 * Builds a fresh AuctionDetailViewModel on every get call. It constructs the view model with a
 * StreamDashboard from modelProvider, then hands it to the MembersInjector to fill any injected
 * members before returning it.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.dashboard.StreamDashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterProvider implements Factory<AuctionDetailViewModel> {

    private final MembersInjector<AuctionDetailViewModel> presenterLazy;
    private final Provider<StreamDashboard> modelProvider;

    public PresenterProvider(MembersInjector<AuctionDetailViewModel> presenterLazy, Provider<StreamDashboard> modelProvider) {
        // These checks run only when Java assertions are enabled; otherwise null providers are
        // accepted and fail later in get.
        assert presenterLazy != null;
        this.presenterLazy = presenterLazy;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static Factory<AuctionDetailViewModel> create(MembersInjector<AuctionDetailViewModel> presenterLazy, Provider<StreamDashboard> modelProvider) {
        return new PresenterProvider(presenterLazy, modelProvider);
    }

    public AuctionDetailViewModel createPresenter() {
        return MembersInjectors.injectMembers(presenterLazy, new AuctionDetailViewModel(modelProvider.get()));
    }

    @Override
    public AuctionDetailViewModel get() {
        return createPresenter();
    }
}
