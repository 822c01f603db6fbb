/*
 * Tests the dashboard's list page against rows saved on the local Parse server, each stamped with
 * a keyword unique to the test. listFragment finds the list page among the country fragment's
 * child fragments, row builds an auction whose address ends with the keyword, and addresses reads
 * the adapter's private items and trims the keyword back off. Each test must set keyword before it
 * saves rows, because row and addresses both read it. DashboardScreen.searchOwnRows then narrows
 * the dashboard's query to those rows and waits for a card before any assertion runs.
 */
package au.com.cyvetro.gavl.ui.fragment.dashboard_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.AgencySettings;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.SortSelection;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

/**
 * The dashboard's LIST tab: the local server's getAuctionListings rows as cards, a further page
 * when the list is scrolled to its end; and the footer's status tabs that choose which auctions are
 * asked for. Rows carry a country code and keyword only this test uses (see DashboardScreen.searchOwnRows).
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardListFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assigned first thing in each test, before row or addresses runs; addresses reads its length,
     * so a null keyword fails there.
     */
    private String keyword;

    /**
     * The list page is a child of the country fragment, next to the map page, so the activity's
     * own fragment manager can't return it; the loop takes the first child that is a
     * DashboardListFragment.
     */
    private static DashboardListFragment listFragment(DashboardActivity activity) {
        Fragment country = activity.getSupportFragmentManager().findFragmentById(R.id.dashboard_country_container);
        for (Fragment child : country.getChildFragmentManager().getFragments()) {
            if (child instanceof DashboardListFragment) {
                return (DashboardListFragment) child;
            }
        }
        // Fails the test when the country fragment has no list page among its children.
        throw new AssertionError("no list page");
    }

    /** The addresses of the cards the list's adapter holds, in order ("other" for rows this test didn't save). */
    private String shownAddresses(DashboardListFragment list) throws Exception {
        // Joined with ", " so a whole ordering is compared in one assertion, for example "soon
        // Test Rd, later Test Rd".
        return String.join(", ", addresses(list));
    }

    /**
     * Reads the adapter's items field reflectively, so only cards count and the header and footer
     * the adapter also shows do not. An address ending in a space plus the keyword loses that
     * suffix, so "05 Test Rd <keyword>" becomes "05 Test Rd"; any other row becomes "other".
     */
    private List<String> addresses(DashboardListFragment list) throws Exception {
        List<String> addresses = new ArrayList<>();
        for (Listing listing : (List<Listing>) DashboardScreen.field(list.adapter, "items")) {
            // A missing address is treated as empty, so the row maps to "other" instead of
            // throwing.
            String address = listing.address == null ? "" : listing.address;
            addresses.add(address.endsWith(" " + keyword) ? address.substring(0, address.length() - keyword.length() - 1) : "other");
        }
        return addresses;
    }

    /**
     * The address is name + " Test Rd " + keyword, and inDays sets how many days ahead the auction
     * is, which the tests use to fix the order the list shows.
     */
    private JSONObject row(String name, double inDays) throws Exception {
        return LocalParse.auction(keyword, keyword, inDays).put("address", name + " Test Rd " + keyword);
    }

    @Test
    public void listShowsTheServerRowsAndLoadsMoreAtItsEnd() throws Exception {
        // Saves 21 rows, one more than the first page of 20 holds; row i is 2 + i days ahead and
        // named with two digits, so the earliest-first order runs 00 to 20.
        keyword = LocalParse.unique("list");
        for (int i = 0; i < 21; i++) {
            LocalParse.create("Auction", row(String.format("%02d", i), 2 + i));
        }
        DashboardActivity activity = DashboardScreen.open(app, null);
        DashboardListFragment list = listFragment(activity);
        // The presenter holds the StreamDashboard in a private field; searchOwnRows needs it to
        // query the AU country with this keyword, and it waits until card 00 is shown.
        StreamDashboard dashboard = (StreamDashboard) DashboardScreen.field(list.presenter, "detailState");
        DashboardScreen.searchOwnRows(dashboard, "AU", keyword, () -> addresses(list).contains("00 Test Rd"));
        assertEquals(22, list.adapter.getItemCount()); // header, 20 cards, footer
        List<String> shown = addresses(list);
        assertEquals("00 Test Rd", shown.get(0));
        assertEquals("19 Test Rd", shown.get(19));
        assertTrue(AppTour.visibleTexts(list.mRecyclerView).contains("00 Test Rd " + keyword));

        // Scrolling to the last adapter position, the footer, is what asks for the next page;
        // idling lets the scroll and its listeners run before the wait for card 20.
        list.mRecyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        DashboardScreen.await(() -> addresses(list).contains("20 Test Rd"));
        // One more card: 21 cards plus the header and footer.
        assertEquals(23, list.adapter.getItemCount());
        assertEquals("20 Test Rd", addresses(list).get(20));
    }

    @Test
    public void passedInTabAddsPassedInAuctionsLatestFirst() throws Exception {
        keyword = LocalParse.unique("tabs");
        // Two upcoming rows, 2 and 9 days ahead, plus a passed-in and a sold row in the past.
        LocalParse.create("Auction", row("soon", 2));
        LocalParse.create("Auction", row("later", 9));
        LocalParse.create("Auction", row("passed", -3).put("auctionStatus", "Passed in"));
        LocalParse.create("Auction", row("sold", -4).put("auctionStatus", "Sold"));
        DashboardActivity activity = DashboardScreen.open(app, null);
        DashboardListFragment list = listFragment(activity);
        StreamDashboard dashboard = (StreamDashboard) DashboardScreen.field(list.presenter, "detailState");
        DashboardScreen.searchOwnRows(dashboard, "AU", keyword, () -> addresses(list).contains("soon Test Rd"));
        // With the initial status choice only the upcoming rows show, earliest first.
        assertEquals("soon Test Rd, later Test Rd", shownAddresses(list));

        activity.findViewById(R.id.dashboard_auction_status_block1).performClick(); // "Passed in"
        // After the tab the order flips to latest first and the passed-in row joins at the end;
        // the sold row stays out because its status was not added.
        DashboardScreen.await(() -> addresses(list).contains("passed Test Rd"));
        assertEquals("later Test Rd, soon Test Rd, passed Test Rd", shownAddresses(list));

        // The tab's choice is kept in the per-country settings of the dashboard's repository,
        // reached through private fields: PassedIn joins the AU status set and the sort order
        // becomes latest to oldest.
        Object repository = DashboardScreen.field(dashboard, "streamApi");
        RegionSettings regions = (RegionSettings) DashboardScreen.field(repository, "regionSettings");
        AgencySettings sorts = (AgencySettings) DashboardScreen.field(repository, "agencySettings");
        assertTrue(regions.getSettings("AU").auctionStatuses.h().contains(AuctionStatus.PassedIn));
        assertEquals(SortSelection.SortOrder.DateLatest2Oldest, sorts.getSettings("AU").sortOrder);
    }
}
