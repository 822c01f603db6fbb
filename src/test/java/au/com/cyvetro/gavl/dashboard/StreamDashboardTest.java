/*
 * Loads the dashboard the way the app does and checks which saved Auction rows come back, in what
 * order, and how paging and shortlist marks behave. setUp wires StreamDashboard to a real
 * AuctionRepository and mapper, records every emitted page in a queue, and points the AU criteria
 * at a fresh keyword used as both keyword and country. Each test saves its rows through LocalParse
 * with that keyword, then calls load, which clears the queue, starts a request and waits for the
 * next page. Rows from other runs carry other keywords, so only this test's rows can match.
 */
package au.com.cyvetro.gavl.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.auction.AgencySettings;
import au.com.cyvetro.gavl.auction.AuctionRepository;
import au.com.cyvetro.gavl.auction.RegionSettings;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.ListingIndexProvider;
import au.com.cyvetro.gavl.listing.SearchCriteria;
import au.com.cyvetro.gavl.listing.SortSelection;
import au.com.cyvetro.gavl.mapper.AuctionMapper;
import au.com.cyvetro.gavl.mapper.FileMapper;
import au.com.cyvetro.gavl.mapper.GeoPointMapper;
import au.com.cyvetro.gavl.mapper.StreamMapper;
import au.com.cyvetro.gavl.mapper.UserMapper;

/**
 * The dashboard's listings as the app loads them: StreamDashboard asks AuctionRepository, which calls the
 * local server's getAuctionListings with the country's search criteria and sort order; rows are saved
 * beforehand with the master key and carry a country code and keyword only this test uses, which the
 * country's criteria send.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamDashboardTest {

    /**
     * Milliseconds in a day, used to turn auction() day offsets into dates.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private final RegionSettings regionSettings = new RegionSettings();
    private final AgencySettings agencySettings = new AgencySettings();
    private StreamDashboard dashboard;
    /**
     * Filled by the propertyList subscription in setUp and drained by load; a blocking queue lets
     * load wait, up to a time limit, for the next page.
     */
    private final LinkedBlockingQueue<Page> pages = new LinkedBlockingQueue<>();
    private String keyword;
    private String branchId;
    private String agentId;

    /** What one emission of the page showed. */
    private static final class Page {
        final List<Listing> listings;
        final boolean hasMore;

        Page(List<Listing> listings, boolean hasMore) {
            this.listings = listings;
            this.hasMore = hasMore;
        }

        /**
         * With "id" this gives objectIds; any other value gives the second space-separated word of
         * each description, which is the name, because auction() writes "<keyword> <name>" and the
         * keyword from LocalParse.unique holds no spaces.
         */
        List<String> field(String which) {
            List<String> values = new ArrayList<>();
            for (Listing listing : listings) {
                values.add(which.equals("id") ? listing.objectId : listing.description.split(" ")[1]);
            }
            return values;
        }
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountManager accounts = new AccountManager(new UserMapper(), null);
        AuctionMapper mapper = new AuctionMapper(new GeoPointMapper(), new FileMapper(),
                new StreamMapper(app, new AnalyticsTracker(app)), new UserMapper(), accounts);
        dashboard = new StreamDashboard(ListingIndexProvider.provider().get(),
                new AuctionRepository(mapper, regionSettings, agencySettings, accounts));
        // Each emission is copied into a new list, so a recorded Page keeps the listings as
        // emitted even if the emitted list changes later.
        dashboard.propertyList.b(page -> pages.add(new Page(new ArrayList<>(page.listings), page.hasMore)));

        keyword = LocalParse.unique("kw");
        // Using the keyword as the AU country too makes the query match the country field that
        // auction() writes, which holds this keyword rather than a real code.
        regionSettings.getSettings("AU").keyword = keyword;
        regionSettings.getSettings("AU").country = keyword;
        // One branch and one agent are shared by every row, since every listing row carries both
        // pointers.
        branchId = LocalParse.create("Agency", new JSONObject().put("branch", "Branch " + keyword).put("isBranch", true));
        agentId = LocalParse.createUser("agent" + keyword, new JSONObject());
    }

    /** An Auction row as the back office saves it: named "<keyword> <name>" in its description. */
    private JSONObject auction(String name, int price, int bedrooms, String status, long inDays) throws Exception {
        JSONObject row = new JSONObject()
                .put("country", keyword)
                .put("auctionDes", keyword + " " + name)
                .put("suburb_search", "Suburb " + name)
                .put("propertyValue", price)
                .put("bedrooms", bedrooms)
                .put("auctionDate", LocalParse.date(new Date(System.currentTimeMillis() + inDays * DAY)))
                .put("p_branch", LocalParse.pointer("Agency", branchId))
                .put("p_agent", LocalParse.pointer("_User", agentId));
        return status == null ? row : row.put("auctionStatus", status);
    }

    /** Runs one load and returns the page it emits. */
    private Page load(Runnable request) throws InterruptedException {
        // Clearing first stops a page from an earlier load being taken as this load's answer.
        pages.clear();
        request.run();
        // Allows up to 20 seconds for the server round trip; a null here fails the assertion
        // below.
        Page page = pages.poll(20, TimeUnit.SECONDS);
        assertNotNull("the load emitted a page", page);
        return page;
    }

    @Test
    public void getAuctionListingsReturnsTheSavedRowsFilteredAndSortedAsAsked() throws Exception {
        // Rows a, b and e lie 3, 5 and 40 days ahead with no status; c and d were 10 and 20 days
        // ago and are marked sold and passed in.
        for (JSONObject row : Arrays.asList(
                auction("a", 500000, 3, null, 3),
                auction("b", 900000, 1, null, 5),
                auction("c", 700000, 4, "Sold", -10),
                auction("d", 300000, 2, "Passed in", -20),
                auction("e", 1200000, 5, null, 40))) {
            LocalParse.create("Auction", row);
        }
        SearchCriteria au = regionSettings.getSettings("AU");

        // Default statuses (live, today, upcoming), earliest auction first.
        Page page = load(() -> dashboard.watchStreams("AU"));
        // Ordered by auction date, 3 < 5 < 40 days, and all three fit in one page, so hasMore is
        // false.
        assertEquals(Arrays.asList("a", "b", "e"), page.field("name"));
        assertFalse(page.hasMore);
        assertEquals(AuctionStatus.Beyond24, page.listings.get(0).status.status);

        // Only sold and passed-in auctions, latest first.
        au.auctionStatuses.a_(new ArrayList<>(Arrays.asList(AuctionStatus.Sold, AuctionStatus.PassedIn)));
        agencySettings.getSettings("AU").sortOrder = SortSelection.SortOrder.DateLatest2Oldest;
        page = load(() -> dashboard.watchStreams("AU"));
        // c, 10 days ago, is later than d, 20 days ago, so it comes first.
        assertEquals(Arrays.asList("c", "d"), page.field("name"));
        assertEquals(AuctionStatus.Sold, page.listings.get(0).status.status);
        assertEquals(AuctionStatus.PassedIn, page.listings.get(1).status.status);

        // Upcoming, priced 400k..1M, at least 2 bedrooms.
        au.auctionStatuses.a_(new ArrayList<>(Arrays.asList(AuctionStatus.Beyond24)));
        au.minPrice = 400000;
        au.maxPrice = 1000000;
        au.bedrooms = 2;
        page = load(() -> dashboard.watchStreams("AU"));
        // b fails the two-bedroom minimum and e the price cap, which leaves a; c and d are
        // excluded by status.
        assertEquals(Arrays.asList("a"), page.field("name"));
        assertEquals(500000, page.listings.get(0).price);
        assertEquals(3, page.listings.get(0).bedrooms);

        // No bounds, every status, highest price first.
        au.reset();
        // The keyword is set again after reset, so the query still matches only this test's rows.
        au.keyword = keyword;
        // An empty status list is expected to return rows of every status.
        au.auctionStatuses.a_(new ArrayList<AuctionStatus>());
        agencySettings.getSettings("AU").sortOrder = SortSelection.SortOrder.PriceHigh2Low;
        page = load(() -> dashboard.watchStreams("AU"));
        assertEquals(Arrays.asList("e", "b", "c", "a", "d"), page.field("name"));
    }

    @Test
    public void pagesOfTwentyLoadMoreAndMergeIntoTheCache() throws Exception {
        // Rows n00 to n22 lie 2 to 24 days ahead, one day apart, so date order equals name order.
        for (int i = 0; i < 23; i++) {
            LocalParse.create("Auction", auction(String.format("n%02d", i), 100000 + i, 1, null, 2 + i));
        }

        Page first = load(() -> dashboard.watchStreams("AU"));
        // Only 20 of the 23 rows fit the first page, so hasMore is true.
        assertEquals(20, first.listings.size());
        assertTrue(first.hasMore);
        assertEquals("n00", first.field("name").get(0));
        assertEquals("n19", first.field("name").get(19));
        String firstId = first.listings.get(0).objectId;
        // The dashboard keeps what it loaded, so getStream finds the listing by its id.
        assertEquals(first.listings.get(0), dashboard.getStream(firstId));

        // The shortlist marks a listing; the next page keeps to the same pages and the mark survives a reload.
        StreamDashboard.markShortlisted(dashboard, first.listings.get(0));
        Page more = load(() -> dashboard.loadMoreStreams("AU"));
        // The next page appends the last three rows to the first twenty, and a set size of 23
        // shows no row came twice.
        assertEquals(23, more.listings.size());
        assertFalse(more.hasMore);
        assertEquals(Arrays.asList("n20", "n21", "n22"), more.field("name").subList(20, 23));
        assertEquals(23, new java.util.HashSet<>(more.field("id")).size());

        Page again = load(() -> dashboard.watchStreams("AU"));
        assertEquals(20, again.listings.size());
        // Reloading page one keeps the shortlist mark on n00 only, both in the page and in the
        // cache.
        assertTrue(again.listings.get(0).shortlisted);
        assertFalse(again.listings.get(1).shortlisted);
        assertTrue(dashboard.getStream(firstId).shortlisted);
    }
}
