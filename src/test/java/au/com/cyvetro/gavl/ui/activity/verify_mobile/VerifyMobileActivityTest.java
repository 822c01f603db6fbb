/*
 * One Robolectric test runs mobile verification end to end against LocalParse. A user with a phone
 * number logs in, opens the profile from DashboardActivity's menu and taps verify. The test takes
 * the started intent and reads the user's phone Verification row to learn the code. It then builds
 * VerifyMobileActivity and steps through it with tapAndRead, pressOk and submit, each of which
 * waits for an AlertDialog and reads all of its visible texts. The user's phoneNumberVerified
 * field is checked before and after the right code is sent.
 */
package au.com.cyvetro.gavl.ui.activity.verify_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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

import java.util.List;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

/**
 * Verify the mobile number. The profile's verify button asks the server for a code (the stand-in
 * cloud code keeps it in the Verification class) and opens VerifyMobileActivity; there an empty or a
 * wrong code is refused, a resend makes a new code, and the right code marks the number verified.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyMobileActivityTest {

    /**
     * Assigned mid-test, once the verify intent is known; tapAndRead and submit read it, so they
     * work only after that point.
     */
    VerifyMobileActivity activity;

    @After
    public void logOut() {
        // Ends the session so the next test starts logged out.
        ParseUser.logOut();
    }

    /**
     * Returns the single phone Verification row for the user, or null if there is none or more
     * than one; the resend must therefore rewrite that row, not add another.
     */
    static JSONObject verification(String userId) throws Exception {
        JSONArray rows = LocalParse.find("Verification", new JSONObject().put("kind", "phone")
                .put("user", LocalParse.pointer("_User", userId)));
        return rows.length() == 1 ? rows.getJSONObject(0) : null;
    }

    /** Taps the view and returns the texts of the alert that answers. */
    List<String> tapAndRead(int viewId) throws Exception {
        activity.findViewById(viewId).performClick();
        // Waits up to 10000 ms for an AlertDialog that is actually showing, since the answer may
        // arrive only after a server round trip.
        LocalParse.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);
        // visibleTexts walks the dialog's decor view, so the list holds the message and the button
        // labels alike.
        return AppTour.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    void pressOk() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition is never true, so this simply waits 100 ms, letting the dismissal and any
        // work started by the button run.
        LocalParse.await(() -> false, 100);
    }

    List<String> submit(String code) throws Exception {
        ((TextView) activity.findViewById(R.id.phone_verify_edit)).setText(code);
        return tapAndRead(R.id.phone_verify_submit);
    }

    @Test
    public void requestACodeRefuseWrongOnesResendAndVerify() throws Exception {
        // A unique username keeps this user apart from users left by earlier runs.
        String username = LocalParse.unique("mobile") + "@example.com";
        String userId = LocalParse.createUser(username, new JSONObject().put("email", username)
                .put("name", "Mo Bile").put("phoneNumber", "0412000111"));
        LocalParse.logIn(username);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.getNavigationView().getMenu().performIdentifierAction(R.id.nav_profile, 0);
        // The profile fills in the phone number asynchronously, so the verify button is tapped
        // only once it shows.
        assertTrue(LocalParse.await(() -> dashboard.findViewById(R.id.user_phone_text) != null
                && "0412000111".equals(((TextView) dashboard.findViewById(R.id.user_phone_text)).getText().toString()),
                10000));

        dashboard.findViewById(R.id.phone_verify_button).performClick();
        // A one-element array lets the lambda store the intent; getNextStartedActivity removes
        // each intent it returns, so the first non-null one is kept.
        Intent[] next = new Intent[1];
        assertTrue(LocalParse.await(
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(VerifyMobileActivity.class.getName(), next[0].getComponent().getClassName());
        // The verify tap is expected to have created the Verification row by the time the activity
        // start is seen.
        JSONObject first = verification(userId);
        assertEquals("0412000111", first.getString("target"));

        activity = Robolectric.buildActivity(VerifyMobileActivity.class, next[0]).setup().get();
        assertEquals("An SMS with the code has been sent to: 0412000111",
                ((TextView) activity.findViewById(R.id.phone_verify_message)).getText().toString());

        assertTrue(submit("").contains(
                "Please input the code you received to confirm this is your mobile number"));
        pressOk();
        // Picks a code that cannot match: 654321 if the real code is 123456, otherwise 123456.
        String wrong = first.getString("code").equals("123456") ? "654321" : "123456";
        assertTrue(submit(wrong).contains("Please check your verification code or try resending one."));
        pressOk();
        // optBoolean gives false when the field is absent, so this holds whether the field was
        // never set or set to false.
        assertFalse(LocalParse.get("_User", userId).optBoolean("phoneNumberVerified"));

        assertTrue(tapAndRead(R.id.resend_verification_code).contains("Would you like us to send you another code?"));
        // OK on the confirm dialog triggers the resend; the next wait is for the separate "Resend
        // Complete." alert.
        pressOk();
        assertTrue(LocalParse.await(() -> AppTour.visibleTexts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Resend Complete."), 10000));
        pressOk();
        JSONObject resent = verification(userId);
        // A changed updatedAt shows the row was rewritten; the code itself is not compared.
        assertNotEquals(first.getString("updatedAt"), resent.getString("updatedAt"));

        List<String> verified = submit(resent.getString("code"));
        assertTrue(verified.toString(), verified.contains("Your mobile has been verified."));
        assertTrue(LocalParse.get("_User", userId).getBoolean("phoneNumberVerified"));
        pressOk();
        // OK on the success alert finishes the activity.
        assertTrue("OK leaves the screen", activity.isFinishing());
    }
}
