/*
 * Fills the fragment's three service fields from their providers: create or the constructor stores
 * the providers, and each injectMembers call asks every provider for a value and writes it
 * straight into the package-private fields.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty;

import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;

public final class StreamPlayerViewPropertyFragmentMembersInjector
				implements dagger.MembersInjector<StreamPlayerViewPropertyFragment> {
	private final javax.inject.Provider<StreamDashboard> propertyServiceProvider;
	private final javax.inject.Provider<AuctionAnalytics> favouritesRepositoryProvider;
	private final javax.inject.Provider<ShortListManager> shareServiceProvider;

	public StreamPlayerViewPropertyFragmentMembersInjector(
					javax.inject.Provider<StreamDashboard> propertyServiceProvider,
					javax.inject.Provider<AuctionAnalytics> favouritesRepositoryProvider,
					javax.inject.Provider<ShortListManager> shareServiceProvider) {
		// These asserts run only when Java assertions are enabled; otherwise a null provider is
		// stored and fails later at get().
		assert propertyServiceProvider != null;
		this.propertyServiceProvider = propertyServiceProvider;
		assert favouritesRepositoryProvider != null;
		this.favouritesRepositoryProvider = favouritesRepositoryProvider;
		assert shareServiceProvider != null;
		this.shareServiceProvider = shareServiceProvider;
	}

	public static dagger.MembersInjector<StreamPlayerViewPropertyFragment> create(
				javax.inject.Provider<StreamDashboard> propertyServiceProvider,
				javax.inject.Provider<AuctionAnalytics> favouritesRepositoryProvider,
				javax.inject.Provider<ShortListManager> shareServiceProvider) {
		return new StreamPlayerViewPropertyFragmentMembersInjector(
				propertyServiceProvider,
				favouritesRepositoryProvider,
				shareServiceProvider);
	}

	@Override
	public void injectMembers(StreamPlayerViewPropertyFragment instance) {
		// A null fragment is rejected up front rather than failing at the first field write.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// get() is called on every injection, so the fragment holds whatever each provider returns
		// at that moment.
		instance.propertyService = propertyServiceProvider.get();
		instance.favouritesRepository = favouritesRepositoryProvider.get();
		instance.shareService = shareServiceProvider.get();
	}
}
