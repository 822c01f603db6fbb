/*
 * Opens LoginActivity directly and drives its fields and buttons, with users signed up on the
 * local Parse server and then logged out. Error messages are read from the latest dialog after
 * idling the main looper. Server-bound steps poll with short looper advances and real sleeps, for
 * up to 20 seconds. The Facebook case ends at the result of the login activity the app starts,
 * which the test cancels.
 */
package au.com.cyvetro.gavl.ui.activity.login;

import au.com.cyvetro.gavl.AppTour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.facebook.internal.CallbackManagerImpl;
import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.UUID;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppPreferences;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivity;

/**
 * Logging in and the Facebook login from LoginActivity, which the portal's Login button
 * opens, against the local Parse server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears any session so each test begins logged out.
        ParseUser.logOut();
    }

    @Test
    public void logsInWithEmailAndPasswordAndRemembersTheUser() throws Exception {
        String email = signUpAndLogOut();
        LoginActivity login = open();

        // The account was created with the lower-case address. The assertion below checks that the
        // upper-cased entry still logs in as it.
        login.mUsername.setText(email.toUpperCase());
        login.mPassword.setText("Secret123");
        login.mRememberMeCheckBox.setChecked(true);
        login.mLoginButton.performClick();

        assertStarted(DashboardActivity.class, AppTour.awaitNextActivity(app, null, 20000));
        assertEquals(email, ParseUser.getCurrentUser().getUsername());
        assertEquals("Login", login.analytics.screenName);
        // With remember-me ticked, the preference flag stays false.
        assertFalse("remembered: no logout at the next start", AppPreferences.getInstance().getFlag());
    }

    @Test
    public void badEmailEmptyPasswordAndWrongPasswordAreRefused() throws Exception {
        String email = signUpAndLogOut();
        LoginActivity login = open();

        // A malformed address is refused with a dialog before anything is sent.
        login.mUsername.setText("not-an-email");
        login.mPassword.setText("Secret123");
        login.mLoginButton.performClick();
        assertEquals(app.getString(R.string.login_invalid_email_message), latestMessage());

        login.mUsername.setText(email);
        // An empty password gets its own message, again before any login call.
        login.mPassword.setText("");
        login.mLoginButton.performClick();
        assertEquals(app.getString(R.string.login_incorrect_password_message), latestMessage());

        // A wrong password does reach the server. The loop waits up to 20 seconds for the server's
        // error text in the dialog.
        login.mPassword.setText("Wrong1234");
        login.mLoginButton.performClick();
        long end = System.currentTimeMillis() + 20000;
        while (!"Invalid username/password.".equals(latestMessage()) && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals("Invalid username/password.", latestMessage());
        // A refused login starts no activity and leaves no current user.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ParseUser.getCurrentUser());
    }

    /**
     * Facebook's login screen is the end of the road here (its servers can't be reached): the app
     * opens it, and a user who backs out of it stays on the screen, logged out. The register
     * screen's Facebook button takes its own copy of that path.
     */
    @Test
    public void facebookLoginOpensFacebooksScreenAndACancelLeavesTheUserOut() throws Exception {
        LoginActivity login = open();
        login.mFacebookLogin.performClick();
        cancelFacebookLogin(login);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(app, RegisterActivity.class)).setup().get();
        register.findViewById(R.id.facebook_login).performClick();
        cancelFacebookLogin(register);
    }

    /**
     * Checks the for-result start of Facebook's activity and its login request code. It then
     * cancels it as a back press would.
     */
    private void cancelFacebookLogin(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult facebook = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("Facebook's login screen opens", facebook);
        assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());
        assertEquals(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), facebook.requestCode);
        // Drains the application-level record of that start, so the null check after the cancel
        // sees only starts made in response to it.
        shadowOf(app).getNextStartedActivity();

        shadowOf(activity).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        // Ten rounds give roughly a second of looper time and real time for the cancel callback to
        // finish.
        for (int i = 0; i < 10; i++) {
            idle();
        }
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNull(ParseUser.getCurrentUser());
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    private static String signUpAndLogOut() throws Exception {
        String email = "login-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        ParseUser user = new ParseUser();
        user.setUsername(email);
        user.setEmail(email);
        user.setPassword("Secret123");
        user.signUp();
        ParseUser.logOut();
        return email;
    }

    /**
     * Idles first so a pending dialog is shown. Returns null when there is no dialog or no message
     * view.
     */
    private static String latestMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * Advances the main looper clock 100 ms and sleeps 20 ms of real time so background threads
     * can progress.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    private static void assertStarted(Class<?> activity, Intent intent) {
        // The failure message carries any dialog text to show why nothing started.
        assertNotNull("no activity started; dialog: " + latestMessage(), intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }
}
