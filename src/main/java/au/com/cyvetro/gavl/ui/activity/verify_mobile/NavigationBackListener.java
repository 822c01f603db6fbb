/*
 * Toolbar navigation handler that VerifyMobileActivity.onCreate installs; a tap on the back icon
 * runs the same onBackPressed the device back key triggers.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import android.view.View;

final class NavigationBackListener implements View.OnClickListener {
    private final VerifyMobileActivity activity;

    private NavigationBackListener(VerifyMobileActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(VerifyMobileActivity activity) {
        return new NavigationBackListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
