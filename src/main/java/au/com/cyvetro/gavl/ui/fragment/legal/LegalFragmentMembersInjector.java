/*
 * Fills LegalFragment's navigator field from a Provider, calling get() on every injectMembers
 * call; create is a static shortcut for the constructor.
 */
package au.com.cyvetro.gavl.ui.fragment.legal;

import javax.inject.Provider;

import au.com.cyvetro.gavl.ui.navigation.Navigator;

import dagger.MembersInjector;

public final class LegalFragmentMembersInjector implements MembersInjector<LegalFragment> {
    private final Provider<Navigator> presenterProvider;

    public LegalFragmentMembersInjector(Provider<Navigator> presenterProvider) {
        // Only checked when assertions are enabled; otherwise a null provider is stored and fails
        // at get() during injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LegalFragment> create(Provider<Navigator> presenterProvider) {
        return new LegalFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LegalFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.navigator = presenterProvider.get();
    }
}
