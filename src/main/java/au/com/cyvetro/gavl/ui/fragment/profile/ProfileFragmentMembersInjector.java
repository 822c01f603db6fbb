/*
 * Sets ProfileFragment's presenter and profileRepository fields from two Providers, calling get()
 * on each at every injectMembers call; create is a static shortcut for the constructor.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import javax.inject.Provider;

import au.com.cyvetro.gavl.ui.auction.EmailVerificationViewModel;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

import dagger.MembersInjector;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
    private final Provider<Navigator> presenterProvider;
    private final Provider<EmailVerificationViewModel> profileRepositoryProvider;

    public ProfileFragmentMembersInjector(Provider<Navigator> presenterProvider, Provider<EmailVerificationViewModel> profileRepositoryProvider) {
        // Asserts only run when assertions are enabled; otherwise a null provider is stored and
        // fails at get() during injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert profileRepositoryProvider != null;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    public static MembersInjector<ProfileFragment> create(Provider<Navigator> presenterProvider, Provider<EmailVerificationViewModel> profileRepositoryProvider) {
        return new ProfileFragmentMembersInjector(presenterProvider, profileRepositoryProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // A null fragment is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If this get() throws, profileRepository is left unset.
        instance.presenter = presenterProvider.get();
        instance.profileRepository = profileRepositoryProvider.get();
    }
}
