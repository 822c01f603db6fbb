/*
 * Forwards clicks on the filter toolbar's navigation icon to FilterActivity.onBackPressed, and
 * with it that activity's slide-out animation; the clicked view is ignored.
 */
package au.com.cyvetro.gavl.ui.activity.filter;

import android.view.View;

final class FilterBackClickListener implements View.OnClickListener {

    private final FilterActivity activity;

    private FilterBackClickListener(final FilterActivity filterActivity) {

        activity = filterActivity;
    }

    public static View.OnClickListener create(final FilterActivity filterActivity) {

        return new FilterBackClickListener(filterActivity);
    }

    @Override
    public void onClick(final View backView) {

        activity.onBackPressed();
    }
}
