/*
 * Moves the activity's pager one page back on click. ViewPager clamps negative indexes to 0, so on
 * the first page 0 - 1 stays at 0. The clicked view is ignored.
 */
package au.com.cyvetro.gavl.ui.activity.imageview;

import android.view.View;

final class PreviousClickListener implements View.OnClickListener {

    private final ImageViewActivity activity;

    private PreviousClickListener(final ImageViewActivity imageViewActivity) {

        activity = imageViewActivity;
    }

    public static View.OnClickListener create(final ImageViewActivity imageViewActivity) {

        return new PreviousClickListener(imageViewActivity);
    }

    @Override
    public void onClick(final View backView) {
        activity.mViewPager.setCurrentItem(activity.mViewPager.getCurrentItem() - 1);
    }
}
