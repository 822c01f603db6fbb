// Stands in for com.tmall.ultraviewpager.UltraViewPager under its shrunk name (ultraviewpager is
// not served): a support ViewPager that is its own inner pager, with the setters the code calls.
// The nested c_2 is ScrollMode. With infinite loop on, showing the next page after the last one
// goes back to the first.
package com.e.a;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class d_2 extends ViewPager {
    private boolean infiniteLoop;

    public enum c_2 {
        HORIZONTAL
    }

    public d_2(Context context) {
        super(context);
    }

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
    }

    /** HORIZONTAL, the only mode, is how a ViewPager scrolls anyway. */
    public void setScrollMode(c_2 mode) {
    }

    public void setInfiniteLoop(boolean loop) {
        infiniteLoop = loop;
    }

    public ViewPager getViewPager() {
        return this;
    }

    /** Scrolls to the next page; past the last one only when looping, then to the first. */
    public void showNextPage() {
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= getAdapter().getCount()) {
            if (!infiniteLoop) {
                return;
            }
            next = 0;
        }
        setCurrentItem(next, true);
    }
}
