/*
 * Drives the edit-profile dialog end to end under Robolectric. openEditor creates and signs in a
 * fresh user, opens the dashboard's profile screen and then the editor, and keeps the activity and
 * dialog in the shared fields. save fills the three text fields, taps Save and reads the alert
 * that answers. closeAlert dismisses that alert so the next save waits for a new one. Each test
 * checks the alert text against the _User row read back through LocalParse, and the @After hook
 * logs out so one test's user does not carry into the next.
 */
package au.com.cyvetro.gavl.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Spinner;
import android.widget.TextView;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

/**
 * Edit profile from the profile screen. Each invalid field is refused with its own alert and
 * nothing is saved; a valid edit is saved to the user's _User row; an e-mail address another account
 * uses is refused, a free one becomes the username and e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileDialogTest {

    /**
     * Set by openEditor; the same address serves as username and e-mail, so the tests compare
     * stored values with it.
     */
    String username;
    /**
     * Id of the created _User row, used to read the stored values back after each save.
     */
    String userId;
    DashboardActivity activity;
    EditProfileDialog dialog;

    @After
    public void logOut() {
        ParseUser.logOut();
    }

    /** A signed-in app user on the profile screen, with the edit dialog open. */
    void openEditor() throws Exception {
        // A unique address per run keeps createUser from clashing with an account that already
        // exists.
        username = LocalParse.unique("edit") + "@example.com";
        userId = LocalParse.createUser(username, new JSONObject().put("email", username).put("name", "Eddie Tor")
                .put("UserType", "App").put("phoneNumber", "0400111222").put("preferredCountry", "AU"));
        LocalParse.logIn(username);
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Opens the profile screen through the navigation menu item, as a tap on it would.
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_profile, 0);
        // Result ignored: this only gives the profile view time to appear before the stricter wait
        // below reads its text.
        LocalParse.await(() -> activity.findViewById(R.id.user_name_text) != null, 2000);
        // The shown name must be the one stored at creation, which proves the screen loaded this
        // user.
        assertTrue(LocalParse.await(() -> "Eddie Tor".equals(text(R.id.user_name_text)), 10000));
        // the profile screen has its refetched user: its progress is hidden
        assertTrue(LocalParse.await(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
        activity.findViewById(R.id.user_edit_profile).performClick();
        LocalParse.await(() -> ShadowDialog.getLatestDialog() instanceof EditProfileDialog, 2000);
        dialog = (EditProfileDialog) ShadowDialog.getLatestDialog();
        // The editor starts filled with the current address, which the valid cases keep unchanged.
        assertEquals(username, field(R.id.profile_edit_email_edit).getText().toString());
    }

    /**
     * Text of a view on the dashboard behind the editor, such as the profile name after a save.
     */
    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Looks up views inside the editor, not in the activity behind it.
     */
    TextView field(int id) {
        return dialog.findViewById(id);
    }

    /** Fills the form, taps Save and returns the texts of the alert that answers. */
    List<String> save(String name, String email, String phone) throws Exception {
        field(R.id.profile_edit_name_edit).setText(name);
        field(R.id.profile_edit_email_edit).setText(email);
        field(R.id.profile_edit_phone_edit).setText(phone);
        dialog.findViewById(R.id.edit_profile_save).performClick();
        // This relies on closeAlert having dismissed the previous alert; a still-showing old alert
        // would end the wait at once.
        LocalParse.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog alert = ShadowDialog.getLatestDialog();
        // With no dialog at all an empty list comes back, so the caller's contains check fails and
        // prints what was seen.
        return alert == null ? Collections.emptyList() : AppTour.visibleTexts(alert.getWindow().getDecorView());
    }

    /**
     * After OK the old alert is no longer showing, which is what lets the next save wait for a
     * fresh one.
     */
    void closeAlert() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalParse.await(() -> true, 100);
    }

    @Test
    public void eachInvalidFieldIsRefusedAndNothingIsSaved() throws Exception {
        openEditor();
        // Each row is name, e-mail, phone and the expected alert; each differs from a valid edit
        // in one field. For example, "Ann-Marie" is refused for its hyphen and "0400 111 222" for
        // its spaces, while "0400111222" passes.
        String[][] cases = {
                {"  ", username, "0400111222", "Please enter your name."},
                {"Ann-Marie", username, "0400111222", "A name has 1 to 50 letters and spaces."},
                {"Ann", "", "0400111222", "Please enter your email address."},
                {"Ann", "not an email", "0400111222", "Please enter a valid email address."},
                {"Ann", username, "123456", "Please enter a valid phone number."},
                {"Ann", username, "0400 111 222", "Please enter a valid phone number."},
        };
        for (String[] c : cases) {
            List<String> alert = save(c[0], c[1], c[2]);
            // The failure message names the inputs and the alert texts seen.
            assertTrue(c[0] + "/" + c[1] + "/" + c[2] + ": " + alert, alert.contains(c[3]));
            closeAlert();
        }
        // After every refusal the editor is still open and the stored name is still the original.
        assertTrue(dialog.isShowing());
        assertEquals("Eddie Tor", LocalParse.get("_User", userId).getString("name"));
    }

    @Test
    public void aValidEditIsSavedAndShown() throws Exception {
        openEditor();
        ((Spinner) dialog.findViewById(R.id.profile_country_spinner)).setSelection(1);

        // Spinner entry 1 was chosen before Save; the checks below expect it stored as "NZ" and
        // shown as "New Zealand".
        List<String> alert = save("Edna New", username, "0411222333");

        assertTrue(alert.toString(), alert.contains("Your profile has been updated."));
        JSONObject row = LocalParse.get("_User", userId);
        assertEquals("Edna New", row.getString("name"));
        assertEquals("0411222333", row.getString("phoneNumber"));
        assertEquals("NZ", row.getString("preferredCountry"));
        closeAlert();
        // Closing the success alert also closes the editor, and the profile screen then shows the
        // new values.
        assertTrue(!dialog.isShowing());
        assertEquals("Edna New", text(R.id.user_name_text));
        assertEquals("New Zealand", text(R.id.user_country_text));
    }

    @Test
    public void anEmailInUseIsRefusedAndAFreeOneBecomesTheLogin() throws Exception {
        String taken = LocalParse.unique("taken") + "@example.com";
        // A second account holds this address before the editor opens, so saving it must be
        // refused.
        LocalParse.createUser(taken, new JSONObject().put("email", taken));
        openEditor();

        List<String> refused = save("Eddie Tor", taken, "0400111222");
        assertTrue(refused.toString(), refused.contains("This email address could not be used. Please try another."));
        // The refusal leaves the stored address as it was.
        assertEquals(username, LocalParse.get("_User", userId).getString("email"));
        closeAlert();

        // No account uses this fresh address, so saving it replaces both the e-mail and the
        // username.
        String free = LocalParse.unique("free") + "@example.com";
        List<String> saved = save("Eddie Tor", free, "0400111222");
        assertTrue(saved.toString(), saved.contains("Your profile has been updated."));
        JSONObject row = LocalParse.get("_User", userId);
        assertEquals(free, row.getString("email"));
        assertEquals(free, row.getString("username"));
    }
}
