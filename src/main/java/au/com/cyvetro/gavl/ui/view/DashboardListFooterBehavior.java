/*
 * Slides a footer view off the bottom of a CoordinatorLayout as the AppBarLayout above it moves.
 * The constructor reads the theme's action bar height once, layoutDependsOn ties the child to any
 * AppBarLayout sibling, and onDependentViewChanged turns the app bar's vertical position into a
 * translation of the child.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import au.com.cyvetro.gavl.R;

public class DashboardListFooterBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Read from the theme at construction and used as the divisor that turns the app bar's Y into
     * a fraction.
     */
    private int actionBarHeight;

    public DashboardListFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        actionBarHeight = getActionBarSize(context);
    }

    int getActionBarSize(Context context) {
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        // getDimension returns the default 0 when the theme has no actionBarSize; the float is
        // truncated to whole pixels.
        int height = (int) styledAttributes.getDimension(0, 0);
        // The TypedArray goes back to the pool here and must not be read afterwards.
        styledAttributes.recycle();
        return height;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                     View dependency) {
        if (dependency instanceof AppBarLayout) {
            // Example: app bar at Y -84 with a bar height of 168 gives progress -0.5; a child 120
            // high with a bottom margin of 24 moves 72 down, half its height plus margin, and at Y
            // -168 it moves the full 144.
            float progress = dependency.getY() / actionBarHeight;
            float height = child.getHeight() + ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            child.setTranslationY(-height * progress);
        }
        // Returning true tells the CoordinatorLayout that the child's position changed.
        return true;
    }

}
