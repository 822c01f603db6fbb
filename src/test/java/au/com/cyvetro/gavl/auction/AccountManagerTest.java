/*
 * Drives the app's AccountManager against the local Parse server, each test signed out and using
 * fresh email addresses. Email sign-up and login are checked against the profile and current user
 * they leave. The Facebook path is checked three ways: it creates an account, it logs into the
 * account it created, and it refuses an email that an email sign-up already holds. Every call goes
 * through first, which turns the app's asynchronous answer into a plain value or a thrown
 * exception.
 */
package au.com.cyvetro.gavl.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import au.com.cyvetro.gavl.mapper.UserMapper;

/**
 * The app's own AccountManager against the local Parse server: sign-up and login, and
 * the Facebook sign-up rules that the Facebook login hands over to once Facebook has answered.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    private AccountManager accounts;
    private String suffix;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        accounts = new AccountManager(new UserMapper(), new InstallationManager(app));
        // The random suffix makes each run's emails new, so rows left on the shared server by
        // earlier runs never clash.
        suffix = UUID.randomUUID().toString().substring(0, 8);
        // Starting signed out keeps a session from another test from deciding the results.
        ParseUser.logOut();
    }

    @Test
    public void signsUpAndLogsInAUser() throws Exception {
        String email = "account-" + suffix + "@example.com";

        assertEquals(true, first(accounts.signUpWithEmail(RuntimeEnvironment.getApplication(), "Sam Sample", email, "Secret123")));
        assertEquals("Sam Sample", accounts.getCurrentProfile().name);
        // A second sign-up with a taken email gives false instead of an exception.
        assertEquals(false, first(accounts.signUpWithEmail(RuntimeEnvironment.getApplication(), "Sam Again", email, "Secret123")));
        ParseUser.logOut();

        // The email serves as the username, as the next assertion checks.
        assertEquals(true, first(accounts.logInWithCredentials(email, "Secret123")));
        assertEquals(email, ParseUser.getCurrentUser().getUsername());
        assertTrue(accounts.isLoggedIn());
        assertEquals("Sam Sample", accounts.getCurrentProfile().name);
    }

    @Test
    public void facebookSignUpCreatesLogsInOrRefusesAnAppAccountsEmail() throws Exception {
        String email = "facebook-" + suffix + "@example.com";

        assertEquals(true, first(accounts.checkEmailAndSignUp("Fay Book", email, "facebook")));
        assertEquals("Facebook", ParseUser.getCurrentUser().getString("UserType"));
        assertEquals("Fay Book", accounts.getCurrentProfile().name);
        ParseUser.logOut();
        // The same Facebook email again logs into the account just made instead of failing.
        assertEquals(true, first(accounts.checkEmailAndSignUp("Fay Book", email, "facebook")));
        assertEquals(email, ParseUser.getCurrentUser().getUsername());
        ParseUser.logOut();

        String appEmail = "app-" + suffix + "@example.com";
        first(accounts.signUpWithEmail(RuntimeEnvironment.getApplication(), "Ann App", appEmail, "Secret123"));
        ParseUser.logOut();
        try {
            first(accounts.checkEmailAndSignUp("Ann App", appEmail, "facebook"));
            // AssertionError is not an Exception, so the catch below lets it through and the test
            // fails if no refusal comes.
            throw new AssertionError("an app account's email is refused");
        } catch (Exception e) {
            assertEquals("That email has already been used for a different account, please review what you’ve entered and then try again.",
                    e.getMessage());
        }
        // A refused Facebook sign-up leaves nobody signed in.
        assertNull(ParseUser.getCurrentUser());
    }

    /** The first value of the app's stream, with the main looper running for Parse's callbacks. */
    private static <T> T first(io.b.c_2<T> stream) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // Both arguments are the same setter, so a value and an error land in one reference, and
        // the instanceof check below tells them apart.
        stream.a(result::set, result::set);
        long end = System.currentTimeMillis() + 20000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs the callbacks Parse posts there, and the short sleep
            // gives its background threads time, bounded by the 20-second deadline.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        if (result.get() instanceof Exception) {
            throw (Exception) result.get();
        }
        if (result.get() == null) {
            throw new AssertionError("no answer");
        }
        @SuppressWarnings("unchecked")
        T value = (T) result.get();
        return value;
    }
}
