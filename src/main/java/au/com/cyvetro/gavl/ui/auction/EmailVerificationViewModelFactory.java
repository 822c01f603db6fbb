/*
 * Builds EmailVerificationViewModel for Dagger: each get call creates a new view model from the
 * AccountManager provider, then runs the members injector on it before returning it.
 */
package au.com.cyvetro.gavl.ui.auction;

import au.com.cyvetro.gavl.auction.AccountManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EmailVerificationViewModelFactory implements Factory<EmailVerificationViewModel> {

    private final MembersInjector<EmailVerificationViewModel> provider;

    private final Provider<AccountManager> repository;

    public EmailVerificationViewModelFactory(MembersInjector<EmailVerificationViewModel> provider,
                                             Provider<AccountManager> repository) {
        // These checks only run when Java assertions are enabled; without them a null provider is
        // stored and throws NullPointerException when newInstance calls get on it.
        assert provider != null;
        this.provider = provider;
        assert repository != null;
        this.repository = repository;
    }

    @Override
    public EmailVerificationViewModel get() {
        return newInstance();
    }

    public static Factory<EmailVerificationViewModel> create(
            MembersInjector<EmailVerificationViewModel> provider, Provider<AccountManager> repository) {
        return new EmailVerificationViewModelFactory(provider, repository);
    }

    public EmailVerificationViewModel newInstance() {
        return MembersInjectors.injectMembers(
                provider, new EmailVerificationViewModel(repository.get()));
    }

}
