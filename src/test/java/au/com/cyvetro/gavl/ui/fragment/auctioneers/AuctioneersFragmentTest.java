/*
 * A Robolectric test of the auctioneer directory against LocalParse. It creates an agency, a
 * branch linked to it through parentAgency, and an auctioneer whose p_agencies and p_branches
 * point at them. It then logs in, opens the directory from the navigation menu and waits for the
 * refresh to stop. It searches the agency name in lower case, expands the one matching group and
 * taps its branch row. It expects the follow screen titled with the branch. current executes
 * pending fragment transactions before reading fragment_container, so it always sees the fragment
 * just committed.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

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
import au.com.cyvetro.gavl.listing.AgencyInfo;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.fragment.auctioneers_follow.AuctioneersFollowFragment;

/**
 * The auctioneer directory, agencies with their branches from the Auctioneer rows, searched by
 * name; a branch opens the follow screen for that branch, the "Following" row the general one.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctioneersFragmentTest {

    @After
    public void logOut() {
        // Ends the session so the next test starts logged out.
        ParseUser.logOut();
    }

    @Test
    public void searchAnAgencyAndOpenItsBranch() throws Exception {
        // Unique names make the search below match only this test's agency, even with rows left
        // from other tests.
        String agencyName = LocalParse.unique("Agency");
        String branchName = LocalParse.unique("Branch");
        String agency = LocalParse.create("Agency", new JSONObject().put("name", agencyName));
        // The branch is an Agency row with the same name and a branch field, so it is expected to
        // appear under the agency, not as a group of its own.
        String branch = LocalParse.create("Agency", new JSONObject().put("name", agencyName)
                .put("branch", branchName).put("parentAgency", LocalParse.pointer("Agency", agency)));
        // The agencies reach the directory only through an auctioneer's pointers.
        LocalParse.create("Auctioneer", new JSONObject().put("name", LocalParse.unique("Auctioneer"))
                .put("p_agencies", LocalParse.pointers("Agency", agency))
                .put("p_branches", LocalParse.pointers("Agency", branch)));
        String username = LocalParse.unique("user");
        LocalParse.createUser(username, new JSONObject().put("name", "Directory User"));
        LocalParse.logIn(username);

        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_auctioneer, 0);
        AuctioneersFragment fragment = (AuctioneersFragment) current(activity);
        // Loading is taken as finished once the refresh indicator stops, allowing up to 15 s.
        assertTrue("the list loads", LocalParse.await(() -> !fragment.mSwipeRefreshLayout.isRefreshing(), 15000));
        assertTrue(fragment.auctioneers.stream().anyMatch(a -> agencyName.equals(a.name)));

        // A lower-case query still finds the agency, and submit = false filters the list without
        // submitting.
        fragment.mSearchView.setQuery(agencyName.toLowerCase(), false);
        // Exactly one group survives the filter.
        assertEquals(1, fragment.adapter.getGroupCount());
        AgencyInfo shown = (AgencyInfo) fragment.adapter.getGroup(0);
        assertEquals(agencyName, shown.name);

        fragment.mAuctioneersList.expandGroup(0);
        LocalParse.await(() -> AppTour.visibleTexts(fragment.mAuctioneersList).contains(branchName), 2000);
        // Child 0 is the expanded group's header, so child 1 is its first branch row.
        View branchRow = fragment.mAuctioneersList.getChildAt(1);
        assertTrue(AppTour.visibleTexts(branchRow).contains(branchName));
        branchRow.performClick();

        assertTrue(LocalParse.await(() -> current(activity) instanceof AuctioneersFollowFragment, 3000));
        // The follow screen shows the branch name as the activity title.
        assertEquals(branchName, activity.getTitleView().getText().toString());
    }

    private static Fragment current(DashboardActivity activity) {
        // Runs the committed transactions now; without it findFragmentById could still return the
        // previous fragment.
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
