/*
 * A ViewPager whose touch interception never lets an IllegalArgumentException from ViewPager
 * escape. When one is thrown, the stack trace is printed and the pager reports no interception,
 * which leaves the event to its children. Other exceptions still propagate.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Starts as false, so a call that throws ends up returning "don't intercept".
        boolean onInterceptTouchEvent = false;
        try {
            onInterceptTouchEvent = super.onInterceptTouchEvent(motionEvent);
        } catch (IllegalArgumentException e) {
            // Swallow the superclass's IllegalArgumentException and don't intercept
            e.printStackTrace();

        }
        return onInterceptTouchEvent;
    }

}
