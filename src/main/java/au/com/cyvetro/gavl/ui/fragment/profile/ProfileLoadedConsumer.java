/*
 * Receives the loaded user from the getVerifiedUser subscription, binds it onto the fragment and
 * then hides the progress indicator shown in initViews.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import au.com.cyvetro.gavl.listing.Agent;

import io.reactivex.functions.Consumer;

final class ProfileLoadedConsumer implements Consumer {
    private final ProfileFragment fragment;

    private ProfileLoadedConsumer(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(ProfileFragment fragment) {
        return new ProfileLoadedConsumer(fragment);
    }

    @Override
    public void accept(Object value) {
        // The value must be an Agent or the cast throws.
        Agent user = (Agent) value;

        fragment.bindProfile(user);
        fragment.hideProgress();
    }
}
