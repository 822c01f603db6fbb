/*
 * Sets six injectable fields of a PropertyView from Dagger providers stored at construction:
 * model, session, navigator, shareHelper, imageContext and tracker. Each injectMembers call asks
 * every provider again, in that order, so a view injected twice gets whatever the providers return
 * at that moment. The fields are assigned directly, so they must stay non-private and visible in
 * this package. The constructor and create take the providers in the same order, and swapping two
 * of them with equal types would go unnoticed at compile time.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.auction.ShortListManager;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.auction.ListingCardViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PropertyViewInjector implements MembersInjector<PropertyView> {

    private final Provider<ListingCardViewModel> viewModelProvider;
    private final Provider<AccountManager> sessionProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ShortListManager> shareHelperProvider;
    /**
     * The Context this supplies is stored in the view's imageContext field.
     */
    private final Provider<Context> contextProvider;
    private final Provider<AuctionAnalytics> trackerProvider;

    public PropertyViewInjector(final Provider<ListingCardViewModel> viewModelProvider, final Provider<AccountManager> sessionProvider, final Provider<Navigator> navigatorProvider, final Provider<ShortListManager> shareHelperProvider, final Provider<Context> contextProvider, final Provider<AuctionAnalytics> trackerProvider) {
        // These asserts run only when the JVM enables assertions, so otherwise a null provider is
        // stored and fails with NullPointerException at the matching get inside injectMembers.
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert shareHelperProvider != null;
        this.shareHelperProvider = shareHelperProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<PropertyView> create(final Provider<ListingCardViewModel> viewModelProvider, final Provider<AccountManager> sessionProvider, final Provider<Navigator> navigatorProvider, final Provider<ShortListManager> shareHelperProvider, final Provider<Context> contextProvider, final Provider<AuctionAnalytics> trackerProvider) {
        return new PropertyViewInjector(viewModelProvider, sessionProvider, navigatorProvider, shareHelperProvider, contextProvider, trackerProvider);
    }

    @Override
    public void injectMembers(final PropertyView instance) {
        // A null view is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are set one at a time, so if a later provider throws, the fields set before
        // it keep their new values and the rest keep their old ones.
        instance.model = viewModelProvider.get();
        instance.session = sessionProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.shareHelper = shareHelperProvider.get();
        instance.imageContext = contextProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
