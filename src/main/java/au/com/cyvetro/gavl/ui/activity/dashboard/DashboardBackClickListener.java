/*
 * Snackbar action for the exit prompt. It calls superOnBackPressed, so the default back behavior
 * finishes the activity instead of re-showing the prompt through the overridden onBackPressed.
 */
package au.com.cyvetro.gavl.ui.activity.dashboard;

import android.view.View;

final class DashboardBackClickListener implements View.OnClickListener {

    private final DashboardActivity activity;

    private DashboardBackClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(DashboardActivity activity) {
        return new DashboardBackClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.superOnBackPressed();
    }

}
