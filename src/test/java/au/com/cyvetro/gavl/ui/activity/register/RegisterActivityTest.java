/*
 * Drives RegisterActivity under Robolectric against a running Parse server. Each test opens the
 * activity with open(), types into its fields with fill() and clicks register, then reads the
 * outcome from one of four places: the latest dialog's message (latestMessage), the latest toast,
 * the next started intent, or the current user fetched back from the server. setUp logs out first,
 * so only a sign-up made by the activity can leave a current user, and it draws a fresh suffix so
 * emails and agency names don't clash on the shared server. Server calls finish off the main
 * thread, so await pumps the main looper until a condition holds or 20 seconds pass.
 */
package au.com.cyvetro.gavl.ui.activity.register;

import au.com.cyvetro.gavl.AppTour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

/**
 * Registering and registering as an agent on RegisterActivity, which the portal's
 * Register button opens, against the local Parse server.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private Application app;
    private String suffix;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The first eight characters of a random UUID are lower-case hex, so the emails built from
        // it are all lower case.
        suffix = UUID.randomUUID().toString().substring(0, 8);
        ParseUser.logOut();
    }

    @Test
    public void aNewAccountIsCreatedAndTheDashboardOpens() throws Exception {
        RegisterActivity register = open();
        String email = "register-" + suffix + "@example.com";
        // The email is typed upper-cased, and the username is later compared with the lower-case
        // form, so this passes only if registration lower-cases the email.
        fill(register, "Robin Tester", email.toUpperCase(), "Secret123");
        register.mRegister.performClick();

        // Passes a 20-second limit; assertStarted fails with the dialog and toast text when no
        // intent comes back, which shows why sign-up stopped.
        assertStarted(DashboardActivity.class, AppTour.awaitNextActivity(app, null, 20000));
        assertEquals("User has been successfully created.", ShadowToast.getTextOfLatestToast());
        ParseUser user = ParseUser.getCurrentUser();
        // fetch reloads the row from the server, so the fields below are the stored values and not
        // only the ones set locally.
        user.fetch();
        assertEquals(email, user.getUsername());
        assertEquals("Robin Tester", user.getString("name"));
        // A plain account is expected to have UserType "App" and role 0; the agent test expects
        // role 1.
        assertEquals("App", user.getString("UserType"));
        assertEquals(0, user.getInt("role"));
    }

    @Test
    public void badNameEmailPasswordOrATakenEmailAreRefused() throws Exception {
        String taken = "taken-" + suffix + "@example.com";
        // Signs this email up directly, then logs out, so the activity later meets an email the
        // server already holds and starts with no session.
        ParseUser user = new ParseUser();
        user.setUsername(taken);
        user.setEmail(taken);
        user.setPassword("Secret123");
        user.signUp();
        ParseUser.logOut();
        RegisterActivity register = open();

        // Every refusal reuses the one activity; each call reads the newest dialog, so an older
        // dialog's message can't make a check pass.
        assertRefused(register, "", "a@example.com", "Secret123", "Your name is required and must be in a valid format.");
        // A name with digits and a hyphen gets a longer message than an empty name does.
        assertRefused(register, "R2-D2", "a@example.com", "Secret123",
                "Your name is required and must be entered in a valid format, please review what you’ve entered and try again.");
        assertRefused(register, "Robin", "a@", "Secret123", "Your email is required and must be in a valid format.");
        // An all-lower-case password has no capital, number or special character, so it falls
        // short of the two kinds the message asks for.
        assertRefused(register, "Robin", "a@example.com", "secretpassword",
                "Please create a password between 8-16 characters with at least 2 of any of the following capital letter, number, special character e.g. !#.$.");
        fill(register, "Robin", taken, "Secret123");
        register.mRegister.performClick();
        String usedMessage = "That email has already been used for a different account, please review what you’ve entered and then try again.";
        // The taken email is refused only after the server answers, so the check waits for the
        // dialog instead of reading it at once.
        await(() -> usedMessage.equals(latestMessage()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // A failed sign-up must also dismiss its progress dialog.
        assertFalse("no progress left up", ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void anAgentAddsAgencyAndBranchAndSignsUpLinkedToThem() throws Exception {
        RegisterActivity register = open();
        register.mIsAgent.performClick();
        assertEquals(View.VISIBLE, register.mAgentBlock.getVisibility());
        // The agency list loads in the background; typing before the adapter exists would test
        // nothing.
        await(() -> register.agencyAdapter != null);

        String email = "agent-" + suffix + "@example.com";
        fill(register, "Agent Tester", email, "Secret123");
        register.mRegister.performClick();
        assertEquals("You must provide the agency you're with", latestMessage());

        register.mAgency.setText("Agency " + suffix);
        // The add-agency button shows once an agency name is typed.
        assertEquals(View.VISIBLE, register.mAddAgency.getVisibility());
        register.mAddAgency.performClick();
        // Waits until the new agency is saved; an objectId is set only after the server stores the
        // row.
        await(() -> register.selectedAgency != null && register.selectedAgency.getObjectId() != null);
        register.mBranch.setText("Branch " + suffix);
        assertEquals(View.VISIBLE, register.mAddBranch.getVisibility());
        register.mAddBranch.performClick();
        await(() -> register.selectedBranch != null && register.selectedBranch.getObjectId() != null);
        ParseObject branch = register.selectedBranch;

        // another agency, new or typed, drops the first one's branch
        register.mAgency.setText("Other " + suffix);
        register.mAddAgency.performClick();
        await(() -> register.selectedAgency != null && register.selectedAgency.getObjectId() != null);
        register.mRegister.performClick();
        assertEquals("You must provide the branch you're at", latestMessage());
        // Typing the first agency and its branch back in selects the saved branch again, as the
        // same object.
        register.mAgency.setText("Agency " + suffix);
        register.mBranch.setText("Branch " + suffix);
        assertEquals(branch, register.selectedBranch);
        register.mAgency.setText("Other " + suffix);
        assertNull(register.selectedBranch);
        register.mAgency.setText("Agency " + suffix);
        register.mBranch.setText("Branch " + suffix);

        // "04123" is too short to pass as a mobile number; the ten-digit number after it passes.
        register.mMobile.setText("04123");
        register.mRegister.performClick();
        assertEquals("Your mobile is required and must be in a valid format.", latestMessage());
        register.mMobile.setText("0412345678");
        register.mRegister.performClick();

        assertStarted(DashboardActivity.class, AppTour.awaitNextActivity(app, null, 20000));
        ParseUser agent = ParseUser.getCurrentUser();
        agent.fetch();
        assertEquals(email, agent.getUsername());
        assertEquals(1, agent.getInt("role"));
        assertEquals("0412345678", agent.getString("phoneNumber"));
        assertEquals(register.selectedAgency.getObjectId(), agent.getParseObject("p_agency").getObjectId());
        assertEquals(register.selectedBranch.getObjectId(), agent.getParseObject("p_branch").getObjectId());
        // The branch row also points back to the selected agency through parentAgency.
        assertEquals(register.selectedAgency.getObjectId(),
                register.selectedBranch.getParseObject("parentAgency").getObjectId());
    }

    private RegisterActivity open() {
        // setup() takes the activity through create, start and resume, so its views are ready to
        // click.
        return Robolectric.buildActivity(RegisterActivity.class, new Intent(app, RegisterActivity.class)).setup().get();
    }

    private static void fill(RegisterActivity register, String name, String email, String password) {
        register.mFullname.setText(name);
        register.mEmail.setText(email);
        register.mPassword.setText(password);
    }

    private void assertRefused(RegisterActivity register, String name, String email, String password, String message) {
        fill(register, name, email, password);
        register.mRegister.performClick();
        assertEquals(message, latestMessage());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static String latestMessage() {
        // Runs pending main-looper work first, so a dialog posted by a click is shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown or the dialog has no standard message view.
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; dialog: " + latestMessage() + "; toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Advances the looper's clock by 100 ms and then sleeps, so both delayed posts and
            // background network threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void assertStarted(Class<?> activity, Intent intent) {
        assertNotNull("no activity started; dialog: " + latestMessage() + "; toast: " + ShadowToast.getTextOfLatestToast(), intent);
        // Compares class names, because the intent holds only the target component's name.
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }
}
