package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager that consumes every touch event, so it cannot be swiped by the user.
 */
public class PauseViewPager extends com.e.a.d_2 {

    public PauseViewPager(Context context) {
        super(context);
    }

    public PauseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PauseViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning true claims every gesture, so child pages never receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
