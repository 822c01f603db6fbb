/*
 * Tests the listing detail screen and the screens it leads to against the local Parse server and
 * the in-process Firebase database: fields and agents, live stream status, shortlist, sharing,
 * gallery, map, agent contact, bid history and the statement of information. Each test saves its
 * own rows under a unique tag, and openDetail first loads the listing through the probe fragment's
 * repository, as the app does, before starting DetailActivity from the intent Navigator builds.
 * setUp resets the database, the Parse session and the log, and waitFor drives the main looper
 * until asynchronous work lands. Analytics are checked by scanning the Tracker log for an event's
 * action and label.
 */
package au.com.cyvetro.gavl.ui.fragment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.DatabaseServer;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.ProxySelector;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import au.com.cyvetro.gavl.AppTour;
import au.com.cyvetro.gavl.OffsiteRefused;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.bid_history.BidHistoryActivity;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.activity.imageview.ImageViewActivity;
import au.com.cyvetro.gavl.ui.activity.legal.LegalActivity;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivity;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

/**
 * The listing detail screen and what it leads to, opened as Navigator.openDetail opens it, for
 * listings saved on the local Parse server and loaded into the app's listing cache by StreamDashboard.
 * Analytics hits go through the Tracker stand-in, which logs each one.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailFragmentTest {

    private Application app;

    /** A fragment injected from the app's graph: its fields are the app's singletons. */
    private DetailFragment probe;

    /**
     * The proxy selector that was in place before OffsiteRefused.install, handed back in tearDown
     * so later tests get it again.
     */
    private ProxySelector proxies;

    @Before
    public void setUp() {
        // Installed first so no request made during the test reaches an outside host; the share
        // test depends on that refusal to take its fallback path.
        proxies = OffsiteRefused.install();
        app = RuntimeEnvironment.getApplication();
        // Every test starts with an empty Firebase database, no logged-in Parse user and an empty
        // log, so trackerSent sees only this test's hits.
        DatabaseServer.reset();
        ParseUser.logOut();
        ShadowLog.clear();
        // The probe is never shown; the test reaches the repository and the user session through
        // it in openDetail, logIn and the shortlist checks.
        probe = new DetailFragment();
        probe.inject((App) app);
    }

    @After
    public void tearDown() {
        // Logs out again so a user logged in by one test does not carry into the next.
        ParseUser.logOut();
        OffsiteRefused.restore(proxies);
    }

    /** Fields, agents, the viewAuction event, and the stream status pushed by Firebase. */
    @Test
    public void savedListingIsShownAndFollowsItsStreamStatus() throws Exception {
        String tag = ServerRows.unique();
        String id = ServerRows.create("Auction", auction(tag, branch())
                .put("headline", "Family home " + tag)
                .put("auctionDes", "Three rooms and a garden")
                .put("propertyType", "House")
                .put("landSize", 650));

        // Waits for the agent name auction gave the row, "Agent " + tag, before reading the other
        // fields.
        DetailActivity activity = openDetail(id);
        waitFor(() -> AppTour.visibleTexts(activity.getWindow().getDecorView()).contains("Agent " + tag));

        assertEquals("Family home " + tag, text(activity, R.id.detail_title));
        assertEquals("Three rooms and a garden", text(activity, R.id.detail_des));
        assertEquals("House", text(activity, R.id.detail_property_type));
        assertEquals("650 m\u00B2", text(activity, R.id.detail_land_size));
        assertEquals("1 Test St " + tag, text(activity, R.id.list_item_address_textview));
        assertTrue(trackerSent("viewAuction", id));

        // The label shown before any stream status, kept to compare with once the stream entry is
        // removed.
        String upcoming = text(activity, R.id.list_item_auction_status_textview);

        // The stream server reports the auction live: the screen reloads it and shows it live.
        Map<String, Object> status = new HashMap<>();
        // The same m value the country test uses to make a listing live now, with b set to the
        // current epoch second so the status is fresh; c here holds a stream URL.
        status.put("m", 31L);
        status.put("b", System.currentTimeMillis() / 1000);
        status.put("c", "rtmp://localhost/live/" + id);
        // The auction's own path under streamData/auctions_s, unlike the per-country path the
        // dashboard listens on.
        DatabaseServer.put("streamData/auctions_s/" + id, status);
        waitFor(() -> "Live Now".equals(text(activity, R.id.list_item_auction_status_textview)));

        // The stream entry goes away: the listing is reloaded without a stream status.
        DatabaseServer.remove("streamData/auctions_s/" + id);
        waitFor(() -> upcoming.equals(text(activity, R.id.list_item_auction_status_textview)));
    }

    @Test
    public void unknownListingIsReportedAndTheScreenCloses() throws Exception {
        // An id no row has; the screen is set up without openDetail because there is nothing to
        // load into the cache.
        new Navigator().openDetail(app, null, "no-such-" + ServerRows.unique());
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        assertEquals("Cannot find this auction", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** The shortlist and its shortlistAuction event: remind me, remind again, then the star removes it. */
    @Test
    public void loggedInUserShortlistsAndRemovesAListing() throws Exception {
        String tag = ServerRows.unique();
        // The user gets no branch, so it is an ordinary logged-in user.
        String user = logIn(tag, null);
        String id = ServerRows.create("Auction", auction(tag, branch()));
        DetailActivity activity = openDetail(id);
        // Query matching ShortList rows by auctionId, used to count this auction's entries.
        JSONObject mine = new JSONObject().put("auctionId", id);

        // The first tap on an upcoming auction's play block shortlists it and shows the first
        // reminder message; the second tap shows the again message.
        activity.findViewById(R.id.list_item_bottom_play_block).performClick();
        assertEquals(app.getString(R.string.dashboard_upcoming_first_message), ShadowToast.getTextOfLatestToast());
        waitFor(() -> ServerRows.find("ShortList", mine).length() == 1);
        JSONObject row = ServerRows.find("ShortList", mine).getJSONObject(0);
        assertEquals(user, row.getJSONObject("owner").getString("objectId"));
        assertEquals(id, row.getJSONObject("auction").getString("objectId"));
        // The cached listing must follow the server row, so waiting on its shortlisted flag checks
        // both sides agree.
        waitFor(() -> probe.auctionRepository.getStream(id).shortlisted);
        assertTrue(trackerSent("shortlistAuction", id));

        activity.findViewById(R.id.list_item_bottom_play_block).performClick();
        assertEquals(app.getString(R.string.dashboard_upcoming_again_message), ShadowToast.getTextOfLatestToast());

        // The star removes the listing: its ShortList row is deleted and the cached flag cleared.
        activity.findViewById(R.id.list_item_shortlist_icon).performClick();
        waitFor(() -> ServerRows.find("ShortList", mine).length() == 0);
        waitFor(() -> !probe.auctionRepository.getStream(id).shortlisted);
    }

    /** The shortlist for a guest: the star asks to log in, and "Log In" opens the login screen. */
    @Test
    public void guestStarAsksToLogIn() throws Exception {
        String tag = ServerRows.unique();
        String id = ServerRows.create("Auction", auction(tag, branch()));
        DetailActivity activity = openDetail(id);

        activity.findViewById(R.id.list_item_shortlist_icon).performClick();
        // Idling lets the login prompt show before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The positive button is Log In; it opens LoginActivity and no ShortList row is saved.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals(0, ServerRows.find("ShortList", new JSONObject().put("auctionId", id)).length());
    }

    /**
     * Sharing and the shareAuction event: with no stored link the app asks the Dynamic Links service,
     * which can't be reached here, and shares its own long link instead; a stored link is shared as is.
     */
    @Test
    public void shareFallsBackToTheLongLinkWhenNoShortLinkCanBeMade() throws Exception {
        String tag = ServerRows.unique();
        String id = ServerRows.create("Auction", auction(tag, branch()));
        DetailActivity activity = openDetail(id);

        // The share intent starts only after the short-link attempt fails, so the test waits for
        // it instead of taking it at once.
        activity.getActionButton().performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        String text = sharedText(nextActivity());
        assertTrue(text, text.startsWith("Check out the auction for 1 Test St " + tag + " on BidHub!\nPlease use this link: https://"));
        // The long link carries the detail path URI-encoded, so the encoded form is searched for.
        assertTrue(text, text.contains(android.net.Uri.encode("/Dashboards/propertydetails/" + id)));
        assertTrue(trackerSent("shareAuction", id));

        // A second listing with shortDeepLink stored: that link is shared as is, ending in a
        // newline, and nextActivity finds the chooser without polling.
        String linked = ServerRows.create("Auction", auction(tag + "b", branch())
                .put("shortDeepLink", "https://localhost/s/" + tag));
        openDetail(linked).getActionButton().performClick();
        assertEquals("Check out the auction for 1 Test St " + tag + "b on BidHub!\nPlease use this link: https://localhost/s/"
                + tag + "\n", sharedText(nextActivity()));
    }

    /** The card's image opens the gallery on every photo, which pages with next and previous. */
    @Test
    public void cardImageOpensTheGalleryThatPagesBothWays() throws Exception {
        String tag = ServerRows.unique();
        String id = ServerRows.create("Auction", auction(tag, branch()).put("photos", new JSONArray()
                .put(ServerRows.file(tag + "-1.jpg")).put(ServerRows.file(tag + "-2.jpg")).put(ServerRows.file(tag + "-3.jpg"))));
        DetailActivity detail = openDetail(id);

        detail.findViewById(R.id.image_viewpager_imageview).performClick();
        // The gallery intent carries all three photo URLs in their saved order.
        Intent intent = nextActivity();
        assertEquals(ImageViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getStringArrayListExtra("image_urls_key").size());
        assertTrue(intent.getStringArrayListExtra("image_urls_key").get(0).endsWith(tag + "-1.jpg"));

        ImageViewActivity gallery = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        android.support.v4.view.ViewPager pager = gallery.findViewById(R.id.image_view_view_pager);
        View previous = gallery.findViewById(R.id.image_view_back_button);
        View next = gallery.findViewById(R.id.image_view_forword_button);
        // Opened on the first photo, previous is hidden and next is shown.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, previous.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        // Two next taps reach the last of three photos, where next hides and previous shows.
        next.performClick();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, previous.getVisibility());
        assertEquals(View.GONE, next.getVisibility());

        // One back tap returns to the middle photo, where next reappears.
        previous.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());

        // opened on the last photo, there is no next
        gallery = Robolectric.buildActivity(ImageViewActivity.class, intent.putExtra("image_index_key", 2)).setup().get();
        assertEquals(View.GONE, gallery.findViewById(R.id.image_view_forword_button).getVisibility());
    }

    /** A tap on the map or its marker sends the location to a map app; with none the user is told. */
    @Test
    public void mapTapOpensTheLocationInAMapApp() throws Exception {
        String tag = ServerRows.unique();
        String id = ServerRows.create("Auction", auction(tag, branch()).put("location", new JSONObject()
                .put("__type", "GeoPoint").put("latitude", -33.8688).put("longitude", 151.2093)));
        DetailActivity activity = openDetail(id);

        GoogleMap map = mapOf(activity);
        // The map holds one marker, at the listing's location.
        assertEquals(1, map.getMarkers().size());
        // A tap anywhere on the map sends the geo URI, not only a marker tap; the coordinates are
        // formatted to six decimals and the address is the label.
        map.clickMap(new LatLng(-33.8, 151.2));
        Intent geo = nextActivity();
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        assertEquals("geo:-33.868800,151.209300?z=12&q=-33.868800,151.209300 (1 Test St " + tag + ")",
                geo.getData().toString());

        // A device with no map app: the user is told instead.
        shadowOf(app).checkActivities(true);
        // With activity checking on no app resolves the geo intent, so the marker tap falls back
        // to the toast and starts nothing.
        map.clickMarker(map.getMarkers().get(0));
        assertEquals("Location for this Auction is not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Each agent row's Contact button offers text, call and email to that agent, each handed to another app. */
    @Test
    public void eachAgentCanBeTextedCalledAndEmailed() throws Exception {
        String tag = ServerRows.unique();
        // A second agent user, so the agent list has two rows.
        String other = ServerRows.createUser("agent" + tag + "b", "pw" + tag, new JSONObject().put("name", "Agent " + tag + "b"));
        JSONObject row = auction(tag, branch());
        // p_agentArray lists the original p_agent pointer first and the new agent second, which
        // fixes the row order the email loop checks.
        row.put("p_agentArray", new JSONArray().put(row.get("p_agent")).put(ServerRows.pointer("_User", other)));
        DetailActivity activity = openDetail(ServerRows.create("Auction", row));
        RecyclerView agents = activity.findViewById(R.id.detail_agents_recycler_view);
        waitFor(() -> agents.getChildCount() == 2);

        Dialog contact = contact(agents, 0);
        assertEquals("Contact Agent " + tag, ((TextView) contact.findViewById(R.id.contact_agent_title)).getText().toString());

        // Each contact action is wrapped in a chooser that chosen unwraps; text and call use the
        // phone number auction gave the first agent.
        contact.findViewById(R.id.contact_agent_text).performClick();
        Intent text = chosen(nextActivity());
        assertEquals(Intent.ACTION_VIEW, text.getAction());
        assertEquals("sms:0400111222", text.getData().toString());

        contact.findViewById(R.id.contact_agent_call).performClick();
        Intent call = chosen(nextActivity());
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0400111222", call.getData().toString());

        // Email is checked per row: row 0 belongs to the tag's agent and row 1 to the added one,
        // and the address is rebuilt from the URI's scheme and scheme-specific part.
        String[] addresses = {"agent" + tag + "@example.com", "agent" + tag + "b@example.com"};
        for (int i = 0; i < addresses.length; i++) {
            contact(agents, i).findViewById(R.id.contact_agent_email).performClick();
            Intent email = chosen(nextActivity());
            assertEquals(Intent.ACTION_SENDTO, email.getAction());
            assertEquals("mailto:" + addresses[i], email.getData().getScheme() + ":" + email.getData().getSchemeSpecificPart());
        }
    }

    /**
     * Staff of the auction's branch see the bid history of a sold auction, read from BidHistory;
     * a user of another branch does not get the button.
     */
    @Test
    public void branchStaffOpenTheBidHistoryOfASoldAuction() throws Exception {
        String tag = ServerRows.unique();
        String branch = branch();
        // A sold auction with two bids, the higher one placed later.
        String id = ServerRows.create("Auction", auction(tag, branch).put("auctionStatus", "Sold"));
        long now = System.currentTimeMillis();
        bid(id, "850000", "0", "Bidder One", now - 60000);
        bid(id, "900000", "5", "Bidder Two", now - 30000);

        // A user of a newly made branch: logged in, but not of this auction's branch, so the bid
        // history button stays gone.
        logIn(tag + "x", branch());
        DetailActivity outsider = openDetail(id);
        waitFor(() -> AppTour.visibleTexts(outsider.getWindow().getDecorView()).contains("Agent " + tag));
        assertEquals(View.GONE, outsider.findViewById(R.id.show_bids_history).getVisibility());
        // Logged out before the staff login so the second screen sees only the branch user.
        ParseUser.logOut();

        logIn(tag, branch);
        DetailActivity staff = openDetail(id);
        waitFor(() -> staff.findViewById(R.id.show_bids_history).getVisibility() == View.VISIBLE);
        staff.findViewById(R.id.show_bids_history).performClick();
        Intent intent = nextActivity();
        assertEquals(BidHistoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("property_id_key"));

        BidHistoryActivity history = Robolectric.buildActivity(BidHistoryActivity.class, intent).setup().get();
        RecyclerView rows = history.findViewById(R.id.bid_history);
        // Waits until both bids are in the adapter and laid out as child rows before their texts
        // are read.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        List<String> texts = AppTour.visibleTexts(rows);
        // The later, higher bid is listed above the earlier one.
        assertTrue(texts.toString(), texts.indexOf("$900,000") < texts.indexOf("$850,000"));
        assertTrue(texts.toString(), texts.contains("Sold"));
        assertTrue(texts.toString(), texts.contains("Bid"));
    }

    /** The statement of information opens in the legal web view; a listing without one says so. */
    @Test
    public void statementOfInformationOpensItsDocument() throws Exception {
        String tag = ServerRows.unique();
        String url = "http://localhost/soi/" + tag + ".pdf";
        String id = ServerRows.create("Auction", auction(tag, branch()).put("statementInformationURL", url));
        openDetail(id).findViewById(R.id.show_statement).performClick();

        Intent intent = nextActivity();
        assertEquals(LegalActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Statement of Information", intent.getStringExtra("ParamTitle"));
        assertEquals(url, intent.getStringExtra("ParamUrl"));
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, intent).setup().get();
        assertEquals("Statement of Information", legal.getTitleView().getText().toString());
        assertEquals("https://docs.google.com/viewer?embedded=true&url=" + url,
                shadowOf((WebView) legal.findViewById(R.id.legal_webview)).getLastLoadedUrl());

        // A statementInformationURL that is not a link makes the button show a dialog instead of
        // opening the web view, and no activity starts.
        String none = ServerRows.create("Auction", auction(tag + "n", branch()).put("statementInformationURL", "see images"));
        openDetail(none).findViewById(R.id.show_statement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppTour.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("See Property Images"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // --- helpers ---

    /**
     * An auction row as the app's data has it: in a branch, with an agent ("Agent " + tag, phone
     * 0400111222), three days ahead.
     */
    static JSONObject auction(String tag, String branchId) throws Exception {
        // Creates the agent user first so p_agent can point at its id; the username comes from the
        // tag, which is why callers pass a fresh or suffixed tag each time.
        String agent = ServerRows.createUser("agent" + tag, "pw" + tag, new JSONObject()
                .put("name", "Agent " + tag).put("phoneNumber", "0400111222"));
        return new JSONObject()
                .put("address", "1 Test St " + tag)
                .put("auctionDate", ServerRows.date(new Date(System.currentTimeMillis() + 3 * 86400000L)))
                .put("p_branch", ServerRows.pointer("Agency", branchId))
                .put("p_agent", ServerRows.pointer("_User", agent));
    }

    static String branch() throws Exception {
        // A new Agency row with a unique branch name; its id is what the p_branch pointers use.
        return ServerRows.create("Agency", new JSONObject().put("branch", "Branch " + ServerRows.unique()));
    }

    static void bid(String auctionId, String value, String call, String bidder, long time) throws Exception {
        // Bid value and call status are saved as strings and the time as a Parse date.
        ServerRows.create("BidHistory", new JSONObject()
                .put("p_auctionID", ServerRows.pointer("Auction", auctionId))
                .put("BidValue", value).put("BidCallStatus", call).put("BidOnMarket", "0")
                .put("BidderName", bidder).put("bidTime", ServerRows.date(new Date(time))));
    }

    /** A user of the given branch (none when null), logged in through the app's AccountManager. */
    String logIn(String tag, String branchId) throws Exception {
        JSONObject fields = new JSONObject().put("name", "User " + tag);
        if (branchId != null) {
            fields.put("p_branch", ServerRows.pointer("Agency", branchId));
        }
        String id = ServerRows.createUser("user" + tag, "pw" + tag, fields);
        AtomicReference<Boolean> done = new AtomicReference<>();
        // done is set by the callback passed to b; waitFor runs the looper until that happens, and
        // then the session must report logged in.
        probe.userSession.logInWithCredentials("user" + tag, "pw" + tag).b(done::set);
        waitFor(() -> done.get() != null);
        assertTrue(probe.userSession.isLoggedIn());
        return id;
    }

    /** Loads the listing into the app's cache as the app does, then opens the screen Navigator opens. */
    DetailActivity openDetail(String id) throws Exception {
        AtomicReference<Listing> loaded = new AtomicReference<>();
        // loaded is set by the callback passed to b; waiting for it ensures the repository holds
        // the listing before the screen starts.
        probe.auctionRepository.getStreamOrFetch(id).b(loaded::set);
        waitFor(() -> loaded.get() != null);

        new Navigator().openDetail(app, null, id);
        Intent intent = nextActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume; idling afterwards runs the UI
        // work it posted.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Dialog contact(RecyclerView agents, int row) {
        // Taps the row's Contact button and returns the dialog it opens, checked to be showing.
        agents.getChildAt(row).findViewById(R.id.detail_contact_agent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static GoogleMap mapOf(DetailActivity activity) {
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapView) activity.findViewById(R.id.detail_mapview)).getMapAsync(map::set);
        // Idling delivers the map callback, so map.get() is set when it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return map.get();
    }

    Intent nextActivity() {
        // Idles first so activities started by posted work are already recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        return intent;
    }

    static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the intent it offers in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static String sharedText(Intent chooser) {
        Intent send = chosen(chooser);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static String text(DetailActivity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        return ((TextView) view).getText().toString();
    }

    static boolean trackerSent(String action, String label) {
        // A hit counts when its logged message contains &ea= followed by the action and &el=
        // followed by the label.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            if (item.msg.contains("&ea=" + action) && item.msg.contains("&el=" + label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like a boolean supplier but allowed to throw, so conditions can call JSON and reflection
     * helpers directly.
     */
    interface Condition {
        boolean met() throws Exception;
    }

    /** Runs the main looper until the condition holds (background Rx and Parse work included). */
    static void waitFor(Condition condition) throws Exception {
        // Gives up with an AssertionError after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.met()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round moves the main looper's clock on by 50 ms, running due tasks and timers,
            // then sleeps 20 ms of real time so background threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
