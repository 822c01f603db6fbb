/*
 * Robolectric tests of the country spinner on DashboardActivity, opened through DashboardScreen.
 * shownCountry reads the "country" argument of the DashboardCountryFragment in
 * dashboard_country_container. The tests check that the default is Australia, that selecting index
 * 1 switches to New Zealand, and that a user's preferredCountry sets where the dashboard starts.
 */
package au.com.cyvetro.gavl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.Spinner;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.fragment.dashboard_country.DashboardCountryFragment;

/** Picking the country on the search dashboard. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void logOut() {
        // Ends any session so a logged-in user's preferredCountry cannot carry into another test.
        ParseUser.logOut();
    }

    private static String shownCountry(DashboardActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.dashboard_country_container);
        // The cast fails if the container holds any other fragment or no fragment at all.
        return ((DashboardCountryFragment) fragment).getArguments().getString("country");
    }

    @Test
    public void choosingNewZealandShowsItsDashboard() throws Exception {
        DashboardActivity activity = DashboardScreen.open(app, null);
        Spinner spinner = (Spinner) activity.getCountrySelector();
        // With no logged-in user, the dashboard starts on Australia.
        assertEquals("Australia", spinner.getSelectedItem());
        assertEquals("AU", shownCountry(activity));

        // Index 1 is New Zealand in the spinner's list.
        spinner.setSelection(1);
        // Runs the main looper so the spinner's selection callback and the fragment swap it
        // triggers finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("NZ", shownCountry(activity));
        assertEquals(1, activity.getSelectedIndex());
    }

    @Test
    public void aUserWhosePreferredCountryIsNewZealandStartsThere() throws Exception {
        String name = LocalParse.unique("nz");
        // The preference is stored on the user record before login, so the dashboard reads it at
        // startup.
        LocalParse.createUser(name, new JSONObject().put("preferredCountry", "NZ"));
        LocalParse.logIn(name);

        DashboardActivity activity = DashboardScreen.open(app, null);
        assertEquals("New Zealand", ((Spinner) activity.getCountrySelector()).getSelectedItem());
        assertEquals("NZ", shownCountry(activity));
    }
}
