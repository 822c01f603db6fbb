package au.com.cyvetro.gavl.ui.activity.portal;

import au.com.cyvetro.gavl.AppTour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivity;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivity;

/**
 * The portal the splash opens (Navigator.openPortal): onboarding pages, the way in (J3), an app
 * invitation (J4: the App Invite stand-in never has one) and the server selector (J5).
 */
@RunWith(RobolectricTestRunner.class)
public class PortalActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ParseUser.logOut();
    }

    @Test
    public void pagesAndButtonsLeadToLoginRegisterOrTheDashboardAsGuest() throws Exception {
        PortalActivity portal = open();
        assertEquals(3, portal.mViewPager.getAdapter().getCount());
        assertEquals(3, portal.mTabLayout.getTabCount());

        portal.mGotoLogin.performClick();
        assertStarted(LoginActivity.class, AppTour.awaitNextActivity(app, null, 2000));
        portal.mGotoRegister.performClick();
        assertStarted(RegisterActivity.class, AppTour.awaitNextActivity(app, null, 2000));

        portal.mSkip.performClick();
        assertStarted(DashboardActivity.class, AppTour.awaitNextActivity(app, null, 20000));
        assertEquals("Guest", portal.userSession.source);
    }

    @Test
    public void aSignedInUserGoesStraightToTheDashboard() throws Exception {
        String email = "portal-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        ParseUser user = new ParseUser();
        user.setUsername(email);
        user.setEmail(email);
        user.setPassword("Secret123");
        user.signUp();

        PortalActivity portal = open();

        assertStarted(DashboardActivity.class, AppTour.awaitNextActivity(app, null, 20000));
        assertEquals("isLoggedIn", portal.userSession.source);
    }

    @Test
    public void withNoInvitationAGuestStaysOnThePortal() throws Exception {
        PortalActivity portal = open();

        assertNull(AppTour.awaitNextActivity(app, null, 2000));
        assertFalse(portal.isFinishing());
        assertEquals("", portal.userSession.source);
    }

    @Test
    public void theServerSelectorIsHiddenInThisBuild() throws Exception {
        PortalActivity portal = open();

        assertEquals(View.GONE, portal.mSelectServer.getVisibility());
    }

    private PortalActivity open() {
        return Robolectric.buildActivity(PortalActivity.class, new Intent(app, PortalActivity.class)).setup().get();
    }

    private static void assertStarted(Class<?> activity, Intent intent) {
        assertNotNull("no activity started", intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }
}
