/*
 * Forwards each click, with the clicked view, to the bound ImageViewPager's onFirstViewClick. Each
 * create call returns a new listener for that pager.
 */
package au.com.cyvetro.gavl.ui.view;

import android.view.View;

final class ImageViewPagerClickListener implements View.OnClickListener {
    private final ImageViewPager pager;

    private ImageViewPagerClickListener(ImageViewPager pager) {
        this.pager = pager;
    }

    public static View.OnClickListener create(ImageViewPager pager) {
        return new ImageViewPagerClickListener(pager);
    }

    @Override
    public void onClick(View v) {
        pager.onFirstViewClick(v);
    }
}
