/*
 * Deferred call that reports an idle scroll state to a page change listener. The pause fragment
 * uses it to start the idle-state animation on a page that no real scroll has reached.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_pause;

import android.support.v4.view.ViewPager;

final class ScrollStateRunnable implements Runnable {
    private final ViewPager.OnPageChangeListener listener;

    private ScrollStateRunnable(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public static Runnable of(ViewPager.OnPageChangeListener listener) {
        return new ScrollStateRunnable(listener);
    }

    @Override
    public void run() {
        listener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
    }
}
