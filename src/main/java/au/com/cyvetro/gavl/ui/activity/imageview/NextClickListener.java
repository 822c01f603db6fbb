/*
 * Moves the activity's pager one page forward on click. ViewPager clamps the index, so on the last
 * of three pages 2 + 1 stays at 2. The clicked view is ignored.
 */
package au.com.cyvetro.gavl.ui.activity.imageview;

import android.view.View;

final class NextClickListener implements View.OnClickListener {

    private final ImageViewActivity activity;

    private NextClickListener(final ImageViewActivity imageViewActivity) {

        activity = imageViewActivity;
    }

    public static View.OnClickListener create(final ImageViewActivity imageViewActivity) {

        return new NextClickListener(imageViewActivity);
    }

    @Override
    public void onClick(final View backView) {
        activity.mViewPager.setCurrentItem(activity.mViewPager.getCurrentItem() + 1);
    }
}
