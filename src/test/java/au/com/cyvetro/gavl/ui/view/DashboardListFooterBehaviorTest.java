/*
 * Checks DashboardListFooterBehavior with bare views in a themed plain Activity: the footer
 * depends only on an AppBarLayout, and moves by the app bar's scrolled fraction.
 */
package au.com.cyvetro.gavl.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import au.com.cyvetro.gavl.R;

/** The dashboard list's footer follows the app bar by the fraction the bar has scrolled away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DashboardListFooterBehaviorTest {

    @Test
    public void footerSinksByTheFractionTheAppBarHasScrolled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme supplies the action bar size the behavior reads.
        activity.setTheme(R.style.AppTheme);
        DashboardListFooterBehavior behavior = new DashboardListFooterBehavior(activity, null);
        int actionBar = behavior.getActionBarSize(activity);
        assertTrue(actionBar > 0);

        CoordinatorLayout parent = new CoordinatorLayout(activity);
        AppBarLayout appBar = new AppBarLayout(activity);
        View footer = new View(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 48);
        params.bottomMargin = 8;
        footer.setLayoutParams(params);
        footer.layout(0, 0, 100, 48);
        // Moving the bar up half an action bar height means a scrolled fraction of 0.5.
        appBar.setY(-actionBar / 2f);

        assertTrue(behavior.layoutDependsOn(parent, footer, appBar));
        assertFalse(behavior.layoutDependsOn(parent, footer, new View(activity)));
        assertTrue(behavior.onDependentViewChanged(parent, footer, appBar));
        // The footer's 48 px height plus its 8 px margin is 56, and half of that is 28.
        assertEquals(28f, footer.getTranslationY(), 0.01f);
    }
}
