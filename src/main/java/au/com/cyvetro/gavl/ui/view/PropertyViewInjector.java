package au.com.cyvetro.gavl.ui.view;

import android.content.Context;

import au.com.cyvetro.gavl.data.manager.SessionManager;
import au.com.cyvetro.gavl.data.manager.ShareHelper;
import au.com.cyvetro.gavl.data.manager.Tracker;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.viewmodel.PropertyViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the six dependency fields of a PropertyView from its providers, so those fields must stay
 * visible within this package.
 */
public final class PropertyViewInjector implements MembersInjector<PropertyView> {

    private final Provider<PropertyViewModel> viewModelProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ShareHelper> shareHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Tracker> trackerProvider;

    /**
     * The asserts run only when assertions are enabled. Otherwise a null provider is stored and
     * fails on its first get().
     */
    public PropertyViewInjector(final Provider<PropertyViewModel> viewModelProvider, final Provider<SessionManager> sessionProvider, final Provider<Navigator> navigatorProvider, final Provider<ShareHelper> shareHelperProvider, final Provider<Context> contextProvider, final Provider<Tracker> trackerProvider) {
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

    public static MembersInjector<PropertyView> create(final Provider<PropertyViewModel> viewModelProvider, final Provider<SessionManager> sessionProvider, final Provider<Navigator> navigatorProvider, final Provider<ShareHelper> shareHelperProvider, final Provider<Context> contextProvider, final Provider<Tracker> trackerProvider) {
        return new PropertyViewInjector(viewModelProvider, sessionProvider, navigatorProvider, shareHelperProvider, contextProvider, trackerProvider);
    }

    /**
     * A null target is rejected before any provider is asked.
     */
    @Override
    public void injectMembers(final PropertyView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per call, in this order. If one throws, the fields set
        // before it stay set.
        instance.model = viewModelProvider.get();
        instance.session = sessionProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.shareHelper = shareHelperProvider.get();
        instance.imageContext = contextProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
