/*
 * Robolectric tests of the Profile screen against the local Parse server. Each test signs up a
 * user with a unique name, logs in, opens the dashboard and picks the drawer's Profile item, and
 * then waits for the fields to show. The email and mobile verify buttons are checked through the
 * texts of the latest dialog and through the Verification rows the server holds for that user. The
 * user is logged out after each test so the next one starts signed out.
 */
package au.com.cyvetro.gavl.ui.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Viewing my profile, verifying the e-mail, and the request side of verifying the mobile from the profile
 * of a signed-in user, against the local Parse server and its stand-in cloud code.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Set by openProfile and read by text and shown, so those helpers only work after openProfile
     * has run.
     */
    DashboardActivity activity;

    @After
    public void logOut() {
        ParseUser.logOut();
    }

    /** Signs up and logs in a user with the given fields and returns its objectId. */
    static String signedIn(String username, JSONObject fields) throws Exception {
        // The email field is set to the username, which overwrites any email in fields and changes
        // the caller's object.
        String id = LocalParse.createUser(username, fields.put("email", username));
        LocalParse.logIn(username);
        return id;
    }

    /** The dashboard with the drawer's Profile item picked. */
    void openProfile() throws Exception {
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_profile, 0);
        // Waits up to 2000 for the profile fragment's name view to exist; the field values may
        // still arrive later.
        LocalParse.await(() -> activity.findViewById(R.id.user_name_text) != null, 2000);
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static List<String> latestDialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when no dialog was ever shown or the latest one is closed, so a
        // dismissed dialog does not count as a match.
        return dialog == null || !dialog.isShowing() ? Collections.emptyList()
                : AppTour.visibleTexts(dialog.getWindow().getDecorView());
    }

    static JSONArray verifications(String userId, String kind) throws Exception {
        // Finds Verification rows by kind and by a pointer to the user, so rows from other tests'
        // users are left out.
        return LocalParse.find("Verification", new JSONObject().put("kind", kind)
                .put("user", LocalParse.pointer("_User", userId)));
    }

    @Test
    public void showsTheFetchedProfileWithVerifyButtonsForAnUnverifiedAppUser() throws Exception {
        String username = LocalParse.unique("pat") + "@example.com";
        String id = signedIn(username, new JSONObject().put("name", "Pat Before").put("UserType", "App")
                .put("phoneNumber", "0412345678").put("preferredCountry", "au"));
        // The name is changed on the server after login, so "Pat Fetched" shows only if the screen
        // loads the profile from the server.
        LocalParse.update("_User", id, new JSONObject().put("name", "Pat Fetched"));

        openProfile();

        assertTrue(LocalParse.await(() -> "Pat Fetched".equals(text(R.id.user_name_text)), 10000));
        assertEquals(username, text(R.id.user_email_text));
        assertEquals("0412345678", text(R.id.user_phone_text));
        // The stored preferredCountry "au" appears as the country's full name.
        assertEquals("Australia", text(R.id.user_country_text));
        assertEquals("Profile", activity.getTitleView().getText().toString());
        // An App user with nothing verified sees both verify buttons and the change password row.
        assertTrue(shown(R.id.email_verify_button) && shown(R.id.phone_verify_button));
        assertTrue(shown(R.id.user_change_password));
    }

    @Test
    public void aVerifiedFacebookUserHasNoVerifyOrPasswordButtons() throws Exception {
        String username = LocalParse.unique("fb") + "@example.com";
        signedIn(username, new JSONObject().put("name", "Fay Book").put("UserType", "Facebook")
                .put("phoneNumber", "0498765432").put("phoneNumberVerified", true).put("emailVerified", true)
                .put("preferredCountry", "nz"));

        openProfile();

        assertEquals("Fay Book", text(R.id.user_name_text));
        assertEquals("New Zealand", text(R.id.user_country_text));
        // Verified flags and the Facebook UserType hide both verify buttons and the change
        // password row.
        assertTrue(!shown(R.id.email_verify_button) && !shown(R.id.phone_verify_button));
        assertTrue(!shown(R.id.user_change_password));
    }

    @Test
    public void verifyEmailSendsAndReportsFailure() throws Exception {
        String username = LocalParse.unique("mail") + "@example.com";
        String id = signedIn(username, new JSONObject().put("name", "Mai Ling"));
        openProfile();
        assertTrue(LocalParse.await(() -> username.equals(text(R.id.user_email_text)), 10000));

        activity.findViewById(R.id.email_verify_button).performClick();
        assertTrue(LocalParse.await(() -> latestDialogTexts().contains("Email verification sent"), 10000));
        // One send leaves exactly one email Verification row for this user.
        assertEquals(1, verifications(id, "email").length());

        // The address on the screen is no longer any user's: the server refuses it.
        ShadowDialog.getLatestDialog().dismiss();
        // Only the row on the server changes; the screen still shows the old address, which the
        // next request sends.
        LocalParse.update("_User", id, new JSONObject().put("email", "moved-" + username));
        activity.findViewById(R.id.email_verify_button).performClick();
        assertTrue(LocalParse.await(() -> latestDialogTexts().contains("Email verification NOT sent"), 10000));
    }

    @Test
    public void verifyMobileNeedsANumberOnTheProfile() throws Exception {
        String id = signedIn(LocalParse.unique("nophone") + "@example.com", new JSONObject().put("name", "No Phone"));
        openProfile();
        assertTrue(LocalParse.await(() -> "No Phone".equals(text(R.id.user_name_text)), 10000));

        activity.findViewById(R.id.phone_verify_button).performClick();
        assertTrue(LocalParse.await(
                () -> latestDialogTexts().contains("Please fill out mobile and then try again."), 5000));
        // With no number on the profile, no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No phone Verification row is written either.
        assertEquals(0, verifications(id, "phone").length());
    }

    @Test
    public void aRefusedCodeRequestIsReportedAndStaysOnTheProfile() throws Exception {
        String id = signedIn(LocalParse.unique("gone") + "@example.com",
                new JSONObject().put("name", "Gone Soon").put("phoneNumber", "0412999888"));
        openProfile();
        assertTrue(LocalParse.await(() -> "Gone Soon".equals(text(R.id.user_name_text)), 10000));
        // The account is removed on the server, so the request for a code is refused.
        LocalParse.delete("_User", id);

        // The screen still shows the number, but the user row is gone, so the code request fails.
        activity.findViewById(R.id.phone_verify_button).performClick();
        assertTrue(LocalParse.await(() -> latestDialogTexts().contains(
                "Please check your mobile number or internet settings and try again."), 10000));
        // After the refusal no activity is started, so the user stays on the profile.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
