/*
 * Opens an EditProfileDialog on click and, once it is dismissed, rebinds the profile view with the
 * Agent this listener was created with.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import android.view.View;

import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.view.EditProfileDialog;

final class EditProfileClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;
    private final Agent agent;

    private EditProfileClickListener(ProfileFragment fragment, Agent agent) {
        this.fragment = fragment;
        this.agent = agent;
    }

    public static View.OnClickListener create(ProfileFragment fragment, Agent agent) {
        return new EditProfileClickListener(fragment, agent);
    }

    @Override
    public void onClick(View view) {
        // Each click builds a new dialog; the host activity must be a BaseActivity for the cast.
        EditProfileDialog dialog = new EditProfileDialog(fragment.getContext())
                .setAccountManager(fragment.profileRepository.repository)
                .setActivity((BaseActivity) fragment.getActivity());
        // The dismiss listener is set before show so the rebind runs however the dialog closes.
        dialog.setOnDismissListener(EditProfileDismissListener.create(fragment, agent));
        dialog.show();
    }
}
