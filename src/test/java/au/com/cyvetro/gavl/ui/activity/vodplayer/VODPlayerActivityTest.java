/*
 * Robolectric tests of VODPlayerActivity for sold auctions built with soldAuction, which holds
 * stream start and stop times and three video URLs. Each test gets the activity's intent from
 * Navigator.openVideo or from a PropertyView highlight click, takes it with nextStarted, and
 * builds the activity. It then reads BetterVideoPlayer's private source and captionTrack fields
 * through reflection to see which URL was chosen and which captions were loaded. Bid rows are
 * created in BidHistory so that their times become caption keys.
 */
package au.com.cyvetro.gavl.ui.activity.vodplayer;

import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.auction;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.cache;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.create;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.date;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.nextStarted;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.pointer;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.run;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.parse.ParseUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.TreeMap;

import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture;
import au.com.cyvetro.gavl.ui.navigation.Navigator;
import au.com.cyvetro.gavl.ui.view.PropertyView;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

/**
 * Watching the recording or the highlight of a sold auction: VODPlayerActivity opened with the
 * intents of Navigator.openVideo and of a listing card's highlight block, playing the URL the app
 * chose from the auction's stream data, with the bid history as captions of the full recording.
 */
@RunWith(RobolectricTestRunner.class)
public class VODPlayerActivityTest {

    /**
     * Base time in epoch milliseconds. The stream stops 600 000 ms after it, and the bids below
     * fall at 60 000 and 120 000 ms after it.
     */
    private static final long STREAM_START = 1_700_000_000_000L;

    private Application app;

    @Before
    public void setUp() {
        // Only the highlight test turns the network off, but tearDown restores it for every test.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        LiveAuctionFixture.restoreInternet();
        ParseUser.logOut();
        // Runs after logOut, so the fixture's cleanup does not run with this test's user still
        // logged in.
        LiveAuctionFixture.cleanUp();
    }

    /** A sold auction with a recording for Australia, one for elsewhere, and a highlight. */
    private String soldAuction(String global) throws Exception {
        // global lets each test choose the non-Australian recording: an http URL for normal
        // playback, or an rtsp one to test refusal. The highlight is an https URL.
        return auction(new JSONObject()
                .put("streamStartTime", date(new Date(STREAM_START)))
                .put("streamStopTime", date(new Date(STREAM_START + 600_000)))
                .put("webVODPlayouts", "http://localhost:1337/vod/au.mp4")
                .put("webVODPlayoutsGlobal", global)
                .put("webVODHighlight", "https://localhost:1337/vod/highlight.mp4"),
                new JSONObject().put("auctionStatus", "Sold"));
    }

    /**
     * Reads a private field by name through reflection; it throws NoSuchFieldException if
     * BetterVideoPlayer has no field of that name.
     */
    private static Object playerField(BetterVideoPlayer player, String name) throws Exception {
        Field field = BetterVideoPlayer.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(player);
    }

    @Test
    public void theRecordingPlaysTheViewersRegionalVideoWithTheBidsAsCaptions() throws Exception {
        String id = soldAuction("http://localhost:1337/vod/global.mp4");
        // i = 0 gives a bid of 500000 at STREAM_START + 60 000; i = 1 gives 520000 at STREAM_START
        // + 120 000. BidValue is stored as a string.
        for (int i = 0; i < 2; i++) {
            create("BidHistory", new JSONObject()
                    .put("p_auctionID", pointer("Auction", id))
                    .put("BidValue", String.valueOf(500000 + 20000 * i))
                    .put("bidTime", date(new Date(STREAM_START + 60_000 * (i + 1)))));
        }
        Listing listing = cache(app, id);
        // openVideo starts the activity on app, and nextStarted returns that intent without
        // building any activity.
        new Navigator().openVideo(app, listing);
        Intent intent = nextStarted(app);

        VODPlayerActivity activity = Robolectric.buildActivity(VODPlayerActivity.class, intent).setup().get();
        // Gives the activity time to load the bids and hand the captions to the player.
        run(1500);

        // Only a URL that is both found and http keeps the activity open.
        assertFalse(activity.isFinishing());
        // the test device's locale is en-US, outside Australia
        assertEquals(Uri.parse("http://localhost:1337/vod/global.mp4"), playerField(activity.videoPlayer, "source"));
        // The caption track is a TreeMap, so its keys come back sorted by time.
        TreeMap<?, ?> captions = (TreeMap<?, ?>) playerField(activity.videoPlayer, "captionTrack");
        // one caption a bid, from its time since the stream started
        assertEquals(2, captions.size());
        // Keys are each bid's bidTime minus streamStartTime: 60 000 ms and 120 000 ms.
        assertEquals(60_000L, captions.firstKey());
        assertEquals(120_000L, captions.lastKey());
    }

    @Test
    public void theCardsHighlightBlockPlaysTheHighlightVideoWithoutCaptions() throws Exception {
        String name = LiveAuctionFixture.user().getString("username");
        // The fixture user's password is its username.
        ParseUser.logIn(name, name);
        LiveAuctionFixture.keepOffTheInternet();
        // The card is built with the dashboard activity as its context.
        PropertyView card = new PropertyView(DashboardScreen.open(app, null));
        // the dashboard's first page replaces the listing cache: the card's listings are cached after it
        DashboardScreen.await(() -> LiveAuctionFixture.dashboard(app).propertyList.h() != null);
        Listing listing = cache(app, soldAuction("http://localhost:1337/vod/global.mp4"));
        // No webVODHighlight, so the card hides the highlight block for this listing.
        Listing noHighlight = cache(app, auction(new JSONObject().put("webVODPlayouts", "http://localhost:1337/vod/au.mp4"),
                new JSONObject().put("auctionStatus", "Sold")));
        View highlight = card.findViewById(R.id.list_item_hightlight_block);
        // The same view is bound twice, so the visibility is seen to switch from GONE to VISIBLE
        // as the listing changes.
        card.setProperty(noHighlight, null);
        assertEquals(View.GONE, highlight.getVisibility());
        card.setProperty(listing, null);
        assertEquals(View.VISIBLE, highlight.getVisibility());
        // The click starts VODPlayerActivity with the highlight intent, read below with
        // nextStarted.
        highlight.performClick();

        VODPlayerActivity activity = Robolectric.buildActivity(VODPlayerActivity.class, nextStarted(app)).setup().get();
        run(500);

        assertEquals(Uri.parse("https://localhost:1337/vod/highlight.mp4"), playerField(activity.videoPlayer, "source"));
        // A null captionTrack means no captions were loaded for the highlight.
        assertNull(playerField(activity.videoPlayer, "captionTrack"));
    }

    @Test
    public void aVideoThatCannotBeFoundOrIsNotHttpEndsTheScreen() throws Exception {
        Intent unknown = new Intent(app, VODPlayerActivity.class).putExtra("key_property_id", unique("none"));
        // An id that is not in the cache finishes the activity at once.
        assertTrue(Robolectric.buildActivity(VODPlayerActivity.class, unknown).setup().get().isFinishing());
        assertEquals("Cannot find VOD", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With an en-US locale the global URL is the one chosen, and its rtsp scheme makes the
        // activity refuse it with the same toast.
        Listing listing = cache(app, soldAuction("rtsp://localhost/vod/global.mp4"));
        new Navigator().openVideo(app, listing);
        assertTrue(Robolectric.buildActivity(VODPlayerActivity.class, nextStarted(app)).setup().get().isFinishing());
        assertEquals("Cannot find VOD", ShadowToast.getTextOfLatestToast());
    }
}
