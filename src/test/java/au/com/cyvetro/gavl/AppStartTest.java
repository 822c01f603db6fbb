package au.com.cyvetro.gavl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivity;
import au.com.cyvetro.gavl.ui.activity.splash.SplashActivity;

/**
 * The app's start, as the README runs it: the manifest's Application, then its launcher activity, then
 * each activity the app starts, printed screen by screen, until the portal is reached. Storage and
 * location are allowed when asked; the splash hands over to the portal once.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void coldStartReachesThePortal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launch);
        launch.setClassName(app, app.getPackageManager().resolveActivity(launch, 0).activityInfo.name);

        List<Activity> reached = AppTour.follow(app, launch, PortalActivity.class, 20000);

        assertTrue(reached.get(0) instanceof SplashActivity);
        assertTrue("reached " + reached, reached.get(reached.size() - 1) instanceof PortalActivity);
        assertNull("the portal opens once", AppTour.awaitNextActivity(app, reached.get(0), 3000));
    }
}
