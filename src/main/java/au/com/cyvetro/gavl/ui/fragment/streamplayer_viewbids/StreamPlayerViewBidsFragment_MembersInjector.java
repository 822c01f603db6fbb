/*
 * Dagger members injector that fills the fragment's presenter and bidsAdapter fields from two
 * providers. It is reached through the component's inject in the fragment. Each injectMembers call
 * asks both providers again, presenter first.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import au.com.cyvetro.gavl.ui.adapter.StreamPlayerBidsAdapter;
import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel;

public final class StreamPlayerViewBidsFragment_MembersInjector implements dagger.MembersInjector<StreamPlayerViewBidsFragment> {
    private final javax.inject.Provider<AuctionBidsViewModel> presenterProvider;
    private final javax.inject.Provider<StreamPlayerBidsAdapter> adapterProvider;

    public StreamPlayerViewBidsFragment_MembersInjector(javax.inject.Provider<AuctionBidsViewModel> provider, javax.inject.Provider<StreamPlayerBidsAdapter> provider2) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later inside injectMembers.
        assert provider != null;
        presenterProvider = provider;
        assert provider2 != null;
        adapterProvider = provider2;
    }

    public static dagger.MembersInjector<StreamPlayerViewBidsFragment> create(javax.inject.Provider<AuctionBidsViewModel> provider, javax.inject.Provider<StreamPlayerBidsAdapter> provider2) {
        return new StreamPlayerViewBidsFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        // A null fragment is rejected before either provider is asked.
        if (streamPlayerViewBidsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        streamPlayerViewBidsFragment.presenter = presenterProvider.get();
        streamPlayerViewBidsFragment.bidsAdapter = adapterProvider.get();
    }
}
