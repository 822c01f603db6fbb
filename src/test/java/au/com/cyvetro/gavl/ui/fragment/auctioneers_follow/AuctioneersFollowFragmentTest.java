/*
 * Robolectric tests of AuctioneersFollowFragment against LocalParse. setUp creates an agency with
 * a logo, a branch, two auctioneers at it and a user who follows only the first, then logs in,
 * opens the directory and waits for it to load. One test opens the Following list, filters it and
 * unfollows; the other opens the branch, checks each auctioneer's button and logo, and follows the
 * second. row finds a shown row by its text, button reads that row's button label, and followRows
 * counts the user's AuctioneerFollowers rows in LocalParse to confirm each change was saved.
 */
package au.com.cyvetro.gavl.ui.fragment.auctioneers_follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.parse.ParseUser;

import org.json.JSONObject;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.ListingSummary;
import au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

/**
 * Followed auctioneers. "Following" lists the user's AuctioneerFollowers rows, searched by name,
 * and a row's button unfollows; a branch of the directory lists its auctioneers, and the button on one
 * not yet followed follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctioneersFollowFragmentTest {

    /**
     * Names and object ids of the records setUp creates, shared with the tests and helpers.
     */
    String agencyName;
    String branchName;
    String first;
    String firstName;
    String second;
    String secondName;
    /**
     * The user's object id, used in follower pointers by follow and followRows.
     */
    String me;
    DashboardActivity activity;

    /** One agency with one branch, two auctioneers at that branch, and a user who follows the first. */
    @Before
    public void setUp() throws Exception {
        agencyName = LocalParse.unique("Agency");
        branchName = LocalParse.unique("Branch");
        String agency = LocalParse.create("Agency", new JSONObject().put("name", agencyName)
                .put("agencyLogo", LiveAuctionFixture.photo()));
        String branch = LocalParse.create("Agency", new JSONObject().put("name", agencyName)
                .put("branch", branchName).put("parentAgency", LocalParse.pointer("Agency", agency)));
        firstName = LocalParse.unique("First Auctioneer");
        secondName = LocalParse.unique("Second Auctioneer");
        first = auctioneer(firstName, agency, branch);
        second = auctioneer(secondName, agency, branch);
        String username = LocalParse.unique("follower");
        me = LocalParse.createUser(username, new JSONObject().put("name", "Follower"));
        // The follow row exists before login, so the Following list has it on first load.
        follow(first);
        LocalParse.logIn(username);
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.getNavigationView().getMenu().performIdentifierAction(R.id.nav_auctioneer, 0);
        assertTrue("the directory loads", LocalParse.await(() -> {
            // The refresh layout is absent until the directory fragment's view exists, so null
            // counts as not yet loaded.
            SwipeRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
            return refresh != null && !refresh.isRefreshing();
        }, 15000));
    }

    @After
    public void logOut() {
        ParseUser.logOut();
    }

    private static String auctioneer(String name, String agency, String branch) throws Exception {
        return LocalParse.create("Auctioneer", new JSONObject().put("name", name)
                .put("p_agencies", LocalParse.pointers("Agency", agency))
                .put("p_branches", LocalParse.pointers("Agency", branch)));
    }

    private void follow(String auctioneer) throws Exception {
        // Stores the auctioneer both as a pointer and as a plain auctioneerId; followRows queries
        // by auctioneerId.
        LocalParse.create("AuctioneerFollowers", new JSONObject()
                .put("auctioneer", LocalParse.pointer("Auctioneer", auctioneer)).put("auctioneerId", auctioneer)
                .put("follower", LocalParse.pointer("_User", me)));
    }

    /**
     * Counts this user's follow rows for one auctioneer: 0 after an unfollow, 1 after a follow.
     */
    private int followRows(String auctioneer) throws Exception {
        return LocalParse.find("AuctioneerFollowers", new JSONObject().put("auctioneerId", auctioneer)
                .put("follower", LocalParse.pointer("_User", me))).length();
    }

    /** The row of the follow list that shows the name, or null. */
    private View row(String name) {
        // Returns null while the follow list is not on screen, so callers can poll until it
        // appears.
        View recycler = activity.findViewById(R.id.auctioneers_follow_recyclerview);
        if (recycler == null) {
            return null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) recycler;
        // Only rows attached to the RecyclerView are searched, so a row scrolled out of view is
        // not found.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (AppTour.visibleTexts(group.getChildAt(i)).contains(name)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    private String button(View row) {
        return ((TextView) row.findViewById(R.id.auctioneer_follow_button)).getText().toString();
    }

    @Test
    public void followingListsSearchesAndUnfollows() throws Exception {
        // followed_wrapper opens the user's Following list rather than a branch.
        activity.findViewById(R.id.followed_wrapper).performClick();
        assertTrue(LocalParse.await(() -> row(firstName) != null, 15000));
        assertEquals("Following", activity.getTitleView().getText().toString());
        // The second auctioneer is not followed, so it must not be listed.
        assertTrue("only followed auctioneers", row(secondName) == null);

        SearchView search = activity.findViewById(R.id.auctioneers_follow_searchview);
        // No auctioneer matches, so the first row is expected to disappear.
        search.setQuery("no such auctioneer", false);
        LocalParse.await(() -> row(firstName) == null, 2000);
        assertTrue(row(firstName) == null);
        // Matching ignores case, and this time the query is submitted.
        search.setQuery(firstName.toUpperCase(), true);
        assertTrue(LocalParse.await(() -> row(firstName) != null, 2000));

        assertEquals("Unfollow", button(row(firstName)));
        row(firstName).findViewById(R.id.auctioneer_follow_button).performClick();
        assertTrue(LocalParse.await(() -> "Follow".equals(button(row(firstName))), 10000));
        // The unfollow is saved in LocalParse, not only shown on the button.
        assertEquals(0, followRows(first));
    }

    @Test
    public void aBranchListsItsAuctioneersAndFollowsOne() throws Exception {
        SearchView directorySearch = activity.findViewById(R.id.auctioneers_searchview);
        // Filters the directory to this test's agency so group 0 is that agency.
        directorySearch.setQuery(agencyName, true);
        ExpandableListView list = activity.findViewById(R.id.auctioneers_expanded_list);
        list.expandGroup(0);
        // Child 0 is the group header; waiting for a second child ensures the branch row exists
        // before it is tapped.
        LocalParse.await(() -> list.getChildCount() > 1, 2000);
        list.getChildAt(1).performClick();

        assertTrue(LocalParse.await(() -> row(firstName) != null && row(secondName) != null, 15000));
        assertEquals(branchName, activity.getTitleView().getText().toString());
        // The button reflects the follow row created in setUp.
        assertEquals("Unfollow", button(row(firstName)));
        assertEquals("Follow", button(row(secondName)));
        // the agency both auctioneers belong to gives each of them its logo
        RecyclerView recycler = activity.findViewById(R.id.auctioneers_follow_recyclerview);
        // Reads the adapter's private items field through DashboardScreen.field; each entry is a
        // ListingSummary.
        for (ListingSummary shown : (List<ListingSummary>) DashboardScreen.field(recycler.getAdapter(), "items")) {
            assertTrue(shown.name + " " + shown.logoUrl, shown.logoUrl != null && shown.logoUrl.endsWith(".png"));
        }

        row(secondName).findViewById(R.id.auctioneer_follow_button).performClick();
        assertTrue(LocalParse.await(() -> "Unfollow".equals(button(row(secondName))), 10000));
        // The tap saves a follow row for the second auctioneer while the first one's row stays in
        // place.
        assertEquals(1, followRows(second));
        assertEquals(1, followRows(first));
    }
}
