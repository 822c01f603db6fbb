/*
 * Builds PortalActivity directly and checks where it leads through intents read with
 * AppTour.awaitNextActivity. The app's own screens are given two seconds, and routes to the
 * dashboard twenty. userSession.source records the route taken: "Guest" after skipping,
 * "isLoggedIn" with a signed-in user, and an empty string when the portal stays. Invitations are
 * set with AppInviteApi.setPendingInvitation before the portal opens.
 */
package au.com.cyvetro.gavl.ui.activity.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.appinvite.AppInviteApi;
import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.UUID;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivity;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivity;

/**
 * The portal the splash opens (Navigator.openPortal): onboarding pages, the way in, an app
 * invitation (the host's pending invitation in the App Invite stand-in) and the server selector.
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
        // The onboarding pager and its tab strip must both hold three pages.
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
        // signUp leaves the new user logged in, which sends the portal straight to the dashboard.
        user.signUp();

        PortalActivity portal = open();

        assertStarted(DashboardActivity.class, AppTour.awaitNextActivity(app, null, 20000));
        assertEquals("isLoggedIn", portal.userSession.source);
    }

    @Test
    public void withNoInvitationAGuestStaysAndAnInvitationOpensItsListing() throws Exception {
        PortalActivity portal = open();

        // Nothing started within two seconds means the portal stays open for a guest with no
        // invitation.
        assertNull(AppTour.awaitNextActivity(app, null, 2000));
        assertFalse(portal.isFinishing());
        assertEquals("", portal.userSession.source);
        // No dialog may appear over the portal.
        assertNull("no Play services error over the portal", ShadowDialog.getLatestDialog());

        String id = LocalParse.create("Auction", LocalParse.auction(LocalParse.unique("c"), "invited", 3));
        String link = "https://gavl.example/Dashboards/propertydetails/" + id;
        // The invitation must be pending before the second portal opens, because it is read on
        // start.
        AppInviteApi.setPendingInvitation(link);
        PortalActivity invited = open();
        Intent dashboard = AppTour.awaitNextActivity(app, invited, 20000);
        assertStarted(DashboardActivity.class, dashboard);
        // The portal passes the invitation link unchanged as the dashboard's deep link extra.
        assertEquals(link, dashboard.getStringExtra("deep_link_key"));
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get();
        // The dashboard resolves the link's trailing id into a DetailActivity start for that
        // auction.
        Intent detail = AppTour.awaitNextActivity(app, activity, 20000);
        assertStarted(DetailActivity.class, detail);
        assertEquals(id, detail.getStringExtra("property_id_key"));
        assertFalse(Robolectric.buildActivity(DetailActivity.class, detail).setup().get().isFinishing());
    }

    @Test
    public void theServerSelectorIsHiddenInThisBuild() throws Exception {
        PortalActivity portal = open();

        // The server selector is present in the layout but hidden.
        assertEquals(View.GONE, portal.mSelectServer.getVisibility());
    }

    private PortalActivity open() {
        return Robolectric.buildActivity(PortalActivity.class, new Intent(app, PortalActivity.class)).setup().get();
    }

    /**
     * Fails with a message when nothing started, then compares the started component's class name.
     */
    private static void assertStarted(Class<?> activity, Intent intent) {
        assertNotNull("no activity started", intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }
}
