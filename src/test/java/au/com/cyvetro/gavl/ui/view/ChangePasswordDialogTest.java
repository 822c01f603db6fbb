/*
 * Exercises ChangePasswordDialog opened from the profile page of DashboardActivity against the
 * local Parse server. openDialog creates and logs in a user whose username is also its email,
 * opens Profile through the drawer, waits for the name to load, taps change password and keeps the
 * dialog that opens. save() fills the three fields, taps Save, reads the alert that answers and
 * dismisses it, so one form can be tried several times. The tests treat "pw-" plus the username as
 * the password the user was created with, and LocalParse.acceptsPassword checks what the server
 * holds afterwards.
 */
package au.com.cyvetro.gavl.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

/**
 * Change password from the profile screen. The form's checks refuse an empty current password,
 * a weak new one and a confirmation that differs; a wrong current password is refused by the server;
 * the right one changes the password the server accepts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordDialogTest {

    String username;
    /**
     * The form under test, kept open across several save() calls in one test.
     */
    ChangePasswordDialog dialog;

    @Before
    public void openDialog() throws Exception {
        username = LocalParse.unique("pass") + "@example.com";
        LocalParse.createUser(username, new JSONObject().put("email", username).put("name", "Pass Word"));
        LocalParse.logIn(username);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_profile, 0);
        // The profile page loads the user asynchronously; the name matching proves it belongs to
        // this user.
        assertTrue(LocalParse.await(() -> activity.findViewById(R.id.user_name_text) != null
                && "Pass Word".equals(((TextView) activity.findViewById(R.id.user_name_text)).getText().toString()), 10000));
        activity.findViewById(R.id.user_change_password).performClick();
        LocalParse.await(() -> ShadowDialog.getLatestDialog() instanceof ChangePasswordDialog, 2000);
        dialog = (ChangePasswordDialog) ShadowDialog.getLatestDialog();
    }

    @After
    public void logOut() {
        ParseUser.logOut();
    }

    /** Fills the three fields, taps Save, and returns the texts of the alert that answers, closing it. */
    List<String> save(String current, String next, String confirm) throws Exception {
        ((TextView) dialog.findViewById(R.id.change_password_current_password)).setText(current);
        ((TextView) dialog.findViewById(R.id.change_password_new_password)).setText(next);
        ((TextView) dialog.findViewById(R.id.change_password_new_password2)).setText(confirm);
        dialog.findViewById(R.id.change_password_save).performClick();
        // The earlier alert from a previous save() stays the latest dialog until a new one opens,
        // but it is no longer showing, so requiring isShowing waits for the new answer.
        LocalParse.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> texts = AppTour.visibleTexts(alert.getWindow().getDecorView());
        // The positive button dismisses the alert; after a successful change it also closes the
        // form.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that never holds makes this a plain 100 ms wait for the dismissal to settle.
        LocalParse.await(() -> false, 100);
        return texts;
    }

    @Test
    public void theFormsChecksAndAWrongCurrentPasswordAreRefused() throws Exception {
        String old = "pw-" + username;
        assertTrue(save("", "Abcdefg1", "Abcdefg1").contains("Please enter your current password."));
        String weak = "The new password needs 8 to 16 characters with a digit and an uppercase letter or one of @#$%.";
        // "abcdefgh1" has a digit but no uppercase letter and none of @#$%, so it is weak;
        // "Abcdefg" below is refused for being 7 characters.
        assertTrue(save(old, "abcdefgh1", "abcdefgh1").contains(weak));
        assertTrue(save(old, "Abcdefg", "Abcdefg").contains(weak));
        assertTrue(save(old, "Abcdefg1", "abcdefg1").contains("The two new passwords do not match."));
        // A wrong current password passes every form check, so this refusal comes from the server.
        assertTrue(save("not-my-password", "Abcdefg1", "Abcdefg1")
                .contains("Your password could not be changed. Please try again."));
        assertTrue("the form stays open for another try", dialog.isShowing());
        // After all the refusals the server still accepts the original password and not the
        // proposed one.
        assertTrue(LocalParse.acceptsPassword(username, old));
        assertFalse(LocalParse.acceptsPassword(username, "Abcdefg1"));
    }

    @Test
    public void theRightCurrentPasswordChangesIt() throws Exception {
        // "Newpass#42" is 10 characters with an uppercase letter, a digit and '#', so it passes
        // the form checks.
        List<String> alert = save("pw-" + username, "Newpass#42", "Newpass#42");

        assertTrue(alert.toString(), alert.contains("Your password has been changed."));
        assertFalse("OK closes the form", dialog.isShowing());
        assertTrue(LocalParse.acceptsPassword(username, "Newpass#42"));
        assertFalse(LocalParse.acceptsPassword(username, "pw-" + username));
        // The change leaves the same user signed in.
        assertEquals(username, ParseUser.getCurrentUser().getUsername());
    }
}
