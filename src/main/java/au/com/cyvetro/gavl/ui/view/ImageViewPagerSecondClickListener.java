/*
 * Forwards each click, with the clicked view, to the bound ImageViewPager's onSecondViewClick.
 * Each create call returns a new listener for that pager.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class ImageViewPagerSecondClickListener implements View.OnClickListener {
    private final ImageViewPager pager;

    private ImageViewPagerSecondClickListener(ImageViewPager pager) {
        this.pager = pager;
    }

    public static View.OnClickListener create(ImageViewPager pager) {
        return new ImageViewPagerSecondClickListener(pager);
    }

    @Override
    public void onClick(View v) {
        pager.onSecondViewClick(v);
    }
}
