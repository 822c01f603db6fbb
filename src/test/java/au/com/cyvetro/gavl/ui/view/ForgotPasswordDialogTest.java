/*
 * Drives the forgot-password sheet from the login screen against a local Parse server.
 * signUpAndLogOut creates a real account with a chosen UserType and then logs out. openFromLogin
 * builds the login activity and taps its button to get the sheet. Each test types an address into
 * the sheet's mEmail and taps mReset. awaitMessage then advances the main looper until the latest
 * dialog shows the expected message, because some answers come only after a server call.
 */
package au.com.cyvetro.gavl.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.UUID;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivity;

/**
 * Forgot password: the login screen's button opens the sheet, which checks the address and
 * asks the local Parse server for a reset mail.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordDialogTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Logging out in setUp means no session from another test is current when the sheet asks
        // for a reset.
        ParseUser.logOut();
    }

    @Test
    public void aKnownAppUserGetsAResetMail() throws Exception {
        String email = signUpAndLogOut("App");
        ForgotPasswordDialog sheet = openFromLogin();

        sheet.mEmail.setText(email);
        sheet.mReset.performClick();

        String expected = "Please check your email for instructions on resetting your password.";
        // awaitMessage returns the last text it saw, so on a timeout the assertion shows what
        // appeared instead.
        assertEquals(expected, awaitMessage(expected));
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the dismissals run before the sheet and alert are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(success.isShowing());
        assertFalse("OK closes the sheet too", sheet.isShowing());
    }

    @Test
    public void malformedUnknownAndFacebookAddressesAreTurnedAway() throws Exception {
        // This account exists but has type Facebook, which the sheet must turn away.
        String facebookUser = signUpAndLogOut("Facebook");
        ForgotPasswordDialog sheet = openFromLogin();

        sheet.mEmail.setText("not-an-email");
        sheet.mReset.performClick();
        assertEquals("Your email is required and must be in a valid format.", awaitMessage("Your email"));

        // The address is well formed but random, so no account has it.
        sheet.mEmail.setText("nobody-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
        sheet.mReset.performClick();
        assertEquals("You have entered an invalid email. Please review what you’ve entered and try again",
                awaitMessage("You have entered"));

        sheet.mEmail.setText(facebookUser);
        sheet.mReset.performClick();
        assertEquals("You are a facebook user, Please try with your facebook account", awaitMessage("You are a"));
        // After all three refusals the sheet is still open and no progress dialog is left showing.
        assertTrue(sheet.isShowing());
        assertFalse("no progress left up", ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    private ForgotPasswordDialog openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class))
                .setup().get();
        login.findViewById(R.id.login_forget_password_button).performClick();
        // Runs the click's posted work so the sheet is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordDialog sheet = (ForgotPasswordDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static String signUpAndLogOut(String userType) throws Exception {
        // Eight characters of a random UUID make the address unique, so signUp does not meet an
        // existing username.
        String email = "forgot-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        ParseUser user = new ParseUser();
        user.setUsername(email);
        user.setEmail(email);
        user.setPassword("Secret123");
        user.put("UserType", userType);
        user.signUp();
        // Logging out means the reset is requested with no one signed in, as it would be from the
        // login screen.
        ParseUser.logOut();
        return email;
    }

    /** The message of the latest dialog once it starts with prefix, or whatever it shows after a while. */
    private static String awaitMessage(String prefix) throws InterruptedException {
        // Polls for up to 20 seconds of real time.
        long end = System.currentTimeMillis() + 20000;
        String text = null;
        while (System.currentTimeMillis() < end) {
            // Each turn moves the main looper's clock 100 ms so posted and delayed UI work, such
            // as showing an alert, runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
            text = message == null ? null : message.getText().toString();
            // The match is by prefix. For example, "You are a" matches the Facebook message but
            // not the "You have entered…" alert left from the previous attempt, so the loop waits
            // for the new one.
            if (text != null && text.startsWith(prefix)) {
                break;
            }
            // Real time passes between turns, which idleFor on the looper's clock alone does not
            // give.
            Thread.sleep(20);
        }
        return text;
    }
}
