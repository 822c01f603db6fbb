/*
 * Rebinds the profile screen when a dialog is dismissed, passing the same Agent captured at
 * creation rather than reloading it, so only changes made to that object show up.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import android.content.DialogInterface;

import au.com.cyvetro.gavl.listing.Agent;

final class EditProfileDismissListener implements DialogInterface.OnDismissListener {
    private final ProfileFragment fragment;
    private final Agent agent;

    private EditProfileDismissListener(ProfileFragment fragment, Agent agent) {
        this.fragment = fragment;
        this.agent = agent;
    }

    public static DialogInterface.OnDismissListener create(ProfileFragment fragment, Agent agent) {
        return new EditProfileDismissListener(fragment, agent);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.bindProfile(agent);
    }
}
