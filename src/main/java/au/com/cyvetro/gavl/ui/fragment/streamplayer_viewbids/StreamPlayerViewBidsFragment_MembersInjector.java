package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import au.com.cyvetro.gavl.ui.adapter.StreamPlayerBidsAdapter;
import au.com.cyvetro.gavl.ui.auction.AuctionBidsViewModel;

public final class StreamPlayerViewBidsFragment_MembersInjector implements c.a_2<StreamPlayerViewBidsFragment> {
    private final javax.a.a_2<AuctionBidsViewModel> presenterProvider;
    private final javax.a.a_2<StreamPlayerBidsAdapter> adapterProvider;

    /**
     * These asserts run only when enabled; otherwise null providers are accepted and fail later in
     * a().
     */
    public StreamPlayerViewBidsFragment_MembersInjector(javax.a.a_2<AuctionBidsViewModel> provider, javax.a.a_2<StreamPlayerBidsAdapter> provider2) {
        assert provider != null;
        presenterProvider = provider;
        assert provider2 != null;
        adapterProvider = provider2;
    }

    public static c.a_2<StreamPlayerViewBidsFragment> create(javax.a.a_2<AuctionBidsViewModel> provider, javax.a.a_2<StreamPlayerBidsAdapter> provider2) {
        return new StreamPlayerViewBidsFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void a(StreamPlayerViewBidsFragment streamPlayerViewBidsFragment) {
        // Checked explicitly, so a null fragment is rejected whether or not assertions are
        // enabled.
        if (streamPlayerViewBidsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call to a() asks both providers again. Whether that yields new instances depends on
        // the providers.
        streamPlayerViewBidsFragment.presenter = presenterProvider.get();
        streamPlayerViewBidsFragment.bidsAdapter = adapterProvider.get();
    }
}
