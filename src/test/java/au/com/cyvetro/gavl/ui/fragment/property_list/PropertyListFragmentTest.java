/*
 * Drives the dashboard's navigation drawer as a signed-in user and checks which auction addresses
 * each drawer list shows. Each test first writes Agency, user, Auction and ShortList rows to the
 * local Parse server, then logs in and builds DashboardActivity. open() taps a drawer item and
 * polls listTexts until the expected address appears, and listTexts reads text only once the
 * fragment container holds a PropertyListFragment with a view. The user's role value decides the
 * menu: 1 gets My Listings, 2 gets My Clients. logOut runs after every test so no session carries
 * into the next one.
 */
package au.com.cyvetro.gavl.ui.fragment.property_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.Menu;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

/**
 * The drawer's own lists (Shortlist, My Listings, Branch Listings, My Clients) for a signed-in user,
 * each filled from the user's rows on the local Parse server.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyListFragmentTest {

    @After
    public void logOut() {
        // Clearing the Parse session here means each test's own LocalParse.logIn decides who is
        // signed in.
        ParseUser.logOut();
    }

    /** An Auction row of the given branch with the given agents; its display address is returned. */
    private static String auction(String branchId, String agentId, String[] idOut) throws Exception {
        // The returned address is the text the list assertions search for, so each row gets its
        // own.
        String address = LocalParse.unique("1 Test Street");
        JSONObject row = new JSONObject()
                .put("address", address)
                .put("country", "AU")
                .put("p_branch", LocalParse.pointer("Agency", branchId))
                .put("p_agentArray", LocalParse.pointers("_User", agentId));
        // The address is the return value, so the new object id goes out through idOut; callers
        // reuse one array, so it holds only the id of the latest auction made with it.
        idOut[0] = LocalParse.create("Auction", row);
        return address;
    }

    private static DashboardActivity dashboard() {
        // setup() takes the activity through create, start and resume, so the drawer menu exists
        // before any item is tapped.
        return Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    /** Picks a drawer item as a user's tap would and returns the texts the list shows once loaded. */
    private static List<String> open(DashboardActivity activity, int item, String expected) throws Exception {
        // Performing the item's action runs the same selection path as a tap and swaps the list
        // fragment in.
        activity.getNavigationView().getMenu().performIdentifierAction(item, 0);
        // The await's result is ignored, so on a timeout the current texts are still returned and
        // the caller's assertion message shows what the list held.
        LocalParse.await(() -> listTexts(activity).contains(expected), 15000);
        return listTexts(activity);
    }

    private static List<String> listTexts(DashboardActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Until the new fragment is in place and has a view there is nothing to read, so an empty
        // list keeps the await polling instead of failing.
        if (!(fragment instanceof PropertyListFragment) || fragment.getView() == null) {
            return java.util.Collections.emptyList();
        }
        return AppTour.visibleTexts(fragment.getView());
    }

    @Test
    public void agentSeesShortlistOwnAndBranchListings() throws Exception {
        String branch = LocalParse.create("Agency", new JSONObject().put("name", LocalParse.unique("Agency"))
                .put("branch", LocalParse.unique("Branch")));
        String username = LocalParse.unique("agent");
        String me = LocalParse.createUser(username, new JSONObject().put("name", "Agent Tester").put("role", 1)
                .put("p_branch", LocalParse.pointer("Agency", branch)));
        String other = LocalParse.createUser(LocalParse.unique("colleague"), new JSONObject());
        String[] id = new String[1];
        String mine = auction(branch, me, id);
        // After this call id[0] holds the colleague's auction, so the shortlist row below points
        // at that listing and not at the agent's own.
        String colleagues = auction(branch, other, id);
        LocalParse.create("ShortList", new JSONObject().put("owner", LocalParse.pointer("_User", me))
                .put("auction", LocalParse.pointer("Auction", id[0])));
        LocalParse.logIn(username);

        DashboardActivity activity = dashboard();
        Menu menu = activity.getNavigationView().getMenu();
        // A role 1 user gets My Listings but not My Clients in the drawer.
        assertTrue(menu.findItem(R.id.nav_my_listing) != null && menu.findItem(R.id.nav_my_clients) == null);

        List<String> shortlist = open(activity, R.id.nav_shortlist, colleagues);
        assertTrue(shortlist.toString(), shortlist.contains(colleagues) && !shortlist.contains(mine));
        assertEquals("Shortlist", activity.getTitle().toString());

        List<String> own = open(activity, R.id.nav_my_listing, mine);
        assertTrue(own.toString(), own.contains(mine) && !own.contains(colleagues));

        List<String> branchListings = open(activity, R.id.nav_branch_listing, colleagues);
        // Only the colleague's address is waited for, yet both must be present because both
        // auctions carry this branch.
        assertTrue(branchListings.toString(), branchListings.contains(mine) && branchListings.contains(colleagues));
    }

    @Test
    public void clientManagerSeesTheListingsOfEachManagedBranch() throws Exception {
        String agent = LocalParse.createUser(LocalParse.unique("agent"), new JSONObject());
        String first = LocalParse.create("Agency", new JSONObject().put("name", LocalParse.unique("Agency")));
        String second = LocalParse.create("Agency", new JSONObject().put("name", LocalParse.unique("Agency")));
        String elsewhere = LocalParse.create("Agency", new JSONObject().put("name", LocalParse.unique("Agency")));
        String[] id = new String[1];
        String inFirst = auction(first, agent, id);
        String inSecond = auction(second, agent, id);
        String notManaged = auction(elsewhere, agent, id);
        String username = LocalParse.unique("manager");
        // The manager manages the first and second agencies only, so the auction in the third must
        // stay out of My Clients.
        LocalParse.createUser(username, new JSONObject().put("name", "Client Manager").put("role", 2)
                .put("p_managedBranches", LocalParse.pointers("Agency", first, second)));
        LocalParse.logIn(username);

        DashboardActivity activity = dashboard();
        Menu menu = activity.getNavigationView().getMenu();
        // The menu is the reverse of the agent's: My Clients is present and My Listings is absent.
        assertTrue(menu.findItem(R.id.nav_my_clients) != null && menu.findItem(R.id.nav_my_listing) == null);

        List<String> clients = open(activity, R.id.nav_my_clients, inSecond);
        assertTrue(clients.toString(), clients.contains(inFirst) && clients.contains(inSecond)
                && !clients.contains(notManaged));
    }
}
