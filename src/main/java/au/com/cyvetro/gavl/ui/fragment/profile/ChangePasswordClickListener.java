/*
 * Opens a fresh ChangePasswordDialog on each click, giving it the account repository held by the
 * fragment's view model and the host activity as progress indicator.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import android.view.View;

import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.view.ChangePasswordDialog;

final class ChangePasswordClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    private ChangePasswordClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ProfileFragment fragment) {
        return new ChangePasswordClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        ChangePasswordDialog dialog = new ChangePasswordDialog(fragment.getContext());
        // The host activity must be a BaseActivity, or the cast throws before the dialog is shown.
        dialog.setAccountService(fragment.profileRepository.repository)
                .setProgressIndicator((BaseActivity) fragment.getActivity())
                .show();
    }
}
