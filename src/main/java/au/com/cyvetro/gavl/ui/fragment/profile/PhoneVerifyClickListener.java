/*
 * Requests a phone verification code on click for the captured Agent's id and number, and routes
 * the result to UpdateErrorConsumer, which hides progress and either opens the mobile verification
 * screen or shows the error.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import android.view.View;

import au.com.cyvetro.gavl.listing.Agent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class PhoneVerifyClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;
    private final Agent agent;

    private PhoneVerifyClickListener(ProfileFragment fragment, Agent agent) {
        this.fragment = fragment;
        this.agent = agent;
    }

    public static View.OnClickListener create(ProfileFragment fragment, Agent agent) {
        return new PhoneVerifyClickListener(fragment, agent);
    }

    @Override
    public void onClick(View view) {
        fragment.showProgress();
        // The subscription is passed to addDisposable so it is held by the same view model that
        // releaseViews disposes.
        fragment.profileRepository.addDisposable(fragment.profileRepository
                .requestVerificationCode(agent.objectId, agent.phoneNumber)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .b(UpdateErrorConsumer.create(fragment)));
    }
}
