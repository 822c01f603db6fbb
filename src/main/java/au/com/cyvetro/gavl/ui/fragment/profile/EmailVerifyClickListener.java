/*
 * Starts email verification on click: shows the progress indicator, then asks the view model to
 * send a verification mail to the captured Agent's email.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import android.view.View;

import au.com.cyvetro.gavl.listing.Agent;

final class EmailVerifyClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;
    private final Agent agent;

    private EmailVerifyClickListener(ProfileFragment fragment, Agent agent) {
        this.fragment = fragment;
        this.agent = agent;
    }

    public static View.OnClickListener create(ProfileFragment fragment, Agent agent) {
        return new EmailVerifyClickListener(fragment, agent);
    }

    @Override
    public void onClick(View view) {
        // This listener never hides it; ProfileErrorConsumer hides it whenever the view model's
        // message stream emits.
        fragment.showProgress();
        fragment.profileRepository.sendEmailVerification(agent.email);
    }
}
