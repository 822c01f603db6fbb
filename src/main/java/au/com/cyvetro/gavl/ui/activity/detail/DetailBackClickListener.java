/*
 * Forwards clicks on the detail toolbar's navigation icon to DetailActivity.onBackPressed; create
 * exposes it only as a View.OnClickListener, and the clicked view is ignored.
 */
package au.com.cyvetro.gavl.ui.activity.detail;

import android.view.View;

final class DetailBackClickListener implements View.OnClickListener {

    private final DetailActivity activity;

    private DetailBackClickListener(final DetailActivity detailActivity) {

        activity = detailActivity;
    }

    public static View.OnClickListener create(final DetailActivity detailActivity) {

        return new DetailBackClickListener(detailActivity);
    }

    @Override
    public void onClick(final View backView) {

        activity.onBackPressed();
    }
}
