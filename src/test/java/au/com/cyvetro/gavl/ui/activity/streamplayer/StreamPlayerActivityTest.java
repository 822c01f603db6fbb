/*
 * Robolectric tests drive StreamPlayerActivity for a listing cached by LiveAuctionFixture with an
 * rtmp URL and a unique stream name. Each test builds an intent with openLiveStream, adds the
 * key_license extra where a licence is needed, starts the activity, and advances time with run. It
 * then checks the toasts, whether the activity finishes, and which fragments it shows. setUp
 * resets DatabaseServer and keeps the fixture off the network, and tearDown undoes both, so no
 * test sees stream data or connectivity left by another. The pause test writes the stream status
 * under streamData/auctions_s/<objectId> and expects the pause fragment to follow it.
 */
package au.com.cyvetro.gavl.ui.activity.streamplayer;

import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.PLACEHOLDER_KEY;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.cache;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.liveAuction;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.openLiveStream;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.playerPages;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.run;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.adapter.ImagePagerAdapter;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_pause.StreamPlayerPauseFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_viewproperty.StreamPlayerViewPropertyFragment;

import com.google.firebase.database.DatabaseServer;

/**
 * Watching an auction live, its paused-stream slideshow and the property page inside the
 * player: StreamPlayerActivity opened with the intent of Navigator.openLiveStream for an auction
 * the app fetched from the server. The RTMP binding is the stand-in, which connects to nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamPlayerActivityTest {

    /**
     * Robolectric's application, set fresh in setUp; it is the context for caching listings and
     * building every intent.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears stream data written by earlier tests, such as the pause test's status, so it
        // cannot reach this test's activity.
        DatabaseServer.reset();
        // Paired with restoreInternet in tearDown; leaving it unpaired would keep later test
        // classes offline.
        LiveAuctionFixture.keepOffTheInternet();
    }

    @After
    public void tearDown() throws Exception {
        LiveAuctionFixture.restoreInternet();
        // Runs after restoreInternet, undoing setUp in reverse order.
        LiveAuctionFixture.cleanUp();
    }

    @Test
    public void withoutALicenceKeyTheStreamIsNotFound() throws Exception {
        // The URL is well formed, and openLiveStream adds no key_license, so the missing licence
        // is the only reason for the refusal.
        Listing listing = cache(app, liveAuction("rtmp://localhost/live/" + unique("s"), new JSONObject()));
        Intent intent = openLiveStream(app, listing);
        assertEquals(StreamPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // key_property_id is the extra the activity looks the listing up by; the hand-built intent
        // in aStreamThatCannotBeFoundEndsTheScreen uses the same key.
        assertEquals(listing.objectId, intent.getStringExtra("key_property_id"));

        // setup() runs create, start and resume, so the refusal happens during startup without any
        // time being advanced.
        StreamPlayerActivity activity = Robolectric.buildActivity(StreamPlayerActivity.class, intent).setup().get();

        // The toast matches the one for an unknown id, so a missing licence is reported as a
        // missing stream.
        assertEquals("Cannot find stream", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePlayerReportsTheRefusedLicenceAndTheScreenCloses() throws Exception {
        Listing listing = cache(app, liveAuction("rtmp://localhost/live/" + unique("s"), new JSONObject()));
        // With a licence present the activity gets as far as starting the player, which then
        // rejects PLACEHOLDER_KEY.
        Intent intent = openLiveStream(app, listing).putExtra("key_license", PLACEHOLDER_KEY);

        StreamPlayerActivity activity = Robolectric.buildActivity(StreamPlayerActivity.class, intent).setup().get();
        // Gives the player's events time to reach the activity before any toast is checked.
        run(500);

        // showedToast matches any toast shown so far, not only the latest, so these three checks
        // do not prove the order of buffering, licence failure and close.
        assertTrue(ShadowToast.showedToast("Buffering"));
        assertTrue(ShadowToast.showedToast("License check failed - License invalid"));
        assertTrue(ShadowToast.showedToast("Stream closed"));
        assertTrue("the closed stream ends the screen", activity.isFinishing());
    }

    @Test
    public void aTurnedScreenKeepsThePlayerItWasPlaying() throws Exception {
        Listing listing = cache(app, liveAuction("rtmp://localhost/live/" + unique("s"), new JSONObject()));
        Intent intent = openLiveStream(app, listing).putExtra("key_license", PLACEHOLDER_KEY);
        // Only create() runs here, so recreate happens before the first screen is ever started or
        // resumed.
        ActivityController<StreamPlayerActivity> controller = Robolectric.buildActivity(StreamPlayerActivity.class, intent).create();

        // Destroys and rebuilds the activity as a rotation would; the licence failure seen
        // afterwards shows the player carried over to the new instance.
        controller.recreate();
        run(500);

        // the recreated screen plays on with the retained player and hears its events
        assertTrue(ShadowToast.showedToast("License check failed - License invalid"));
        // controller.get() returns the rebuilt instance, not the one destroyed by recreate.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aStreamThatCannotBeFoundEndsTheScreen() throws Exception {
        // an id the cache doesn't hold
        Intent unknown = new Intent(app, StreamPlayerActivity.class)
                .putExtra("key_property_id", unique("none")).putExtra("key_license", PLACEHOLDER_KEY);
        // The licence extra is present, so only the unknown id can make the activity finish.
        assertTrue(Robolectric.buildActivity(StreamPlayerActivity.class, unknown).setup().get().isFinishing());
        assertEquals("Cannot find stream", ShadowToast.getTextOfLatestToast());

        // a stream URL with no "/" to split into server and stream name
        ShadowToast.reset();
        // This time the listing is cached, so only the shape of its URL can make the lookup fail.
        Listing noSlash = cache(app, liveAuction(unique("stream"), new JSONObject()));
        Intent intent = openLiveStream(app, noSlash).putExtra("key_license", PLACEHOLDER_KEY);
        assertTrue(Robolectric.buildActivity(StreamPlayerActivity.class, intent).setup().get().isFinishing());
        assertEquals("Cannot find stream", ShadowToast.getTextOfLatestToast());
        // No Buffering toast shows that the player was never started for the URL that could not be
        // split. The reset just above makes this check, and the latest-toast check, see only this
        // second case.
        assertFalse(ShadowToast.showedToast("Buffering"));
    }

    @Test
    public void aPausedStreamShowsTheSlideshowUntilItIsLiveAgain() throws Exception {
        Listing listing = cache(app, liveAuction("rtmp://localhost/live/" + unique("s"), new JSONObject()));
        Intent intent = openLiveStream(app, listing).putExtra("key_license", PLACEHOLDER_KEY);
        StreamPlayerActivity activity = Robolectric.buildActivity(StreamPlayerActivity.class, intent).setup().get();
        run(200);
        // Before any stream data is written, no pause fragment is attached.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.stream_view_pause_fragment));

        // the studio pauses the stream: status 4 (paused), mode 1
        Map<String, Object> paused = new HashMap<>();
        paused.put("m", 41L);
        paused.put("b", 1700000000L);
        // The activity is expected to react to writes at this path, which is keyed by the
        // listing's objectId.
        DatabaseServer.put("streamData/auctions_s/" + listing.objectId, paused);
        // Lets the change reach the activity and its fragment transaction complete before the
        // lookup.
        run(300);

        Fragment pause = activity.getSupportFragmentManager().findFragmentById(R.id.stream_view_pause_fragment);
        assertTrue(pause instanceof StreamPlayerPauseFragment);
        ViewPager slides = pause.getView().findViewById(R.id.ultraViewPager);
        // the listing's one photo, shown twice so the looping slideshow has a next page
        assertEquals(2, ((ImagePagerAdapter) slides.getAdapter()).getCount());

        // live again: status 3, mode 1
        DatabaseServer.update("streamData/auctions_s/" + listing.objectId, java.util.Collections.singletonMap("m", 31L));
        run(300);
        // findFragmentById returning null means the fragment was removed, not merely hidden.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.stream_view_pause_fragment));
    }

    @Test
    public void thePropertyPageShowsTheAuctionsAddressAndRooms() throws Exception {
        Listing listing = cache(app, liveAuction("rtmp://localhost/live/" + unique("s"), new JSONObject()));
        Intent intent = openLiveStream(app, listing).putExtra("key_license", PLACEHOLDER_KEY);
        StreamPlayerActivity activity = Robolectric.buildActivity(StreamPlayerActivity.class, intent).setup().get();
        run(300);

        // without the bidding page, the pages are bids, property, empty: swipe to the second
        ViewPager pages = activity.findViewById(R.id.stream_player_viewpager);
        // Three pages only because the bidding page is absent; a different set of pages would
        // change both this count and the index used below.
        assertEquals(3, pages.getAdapter().getCount());
        // Index 1 is the property page; the wait after it lets the pager create that page's
        // fragment.
        pages.setCurrentItem(1);
        run(200);

        StreamPlayerViewPropertyFragment property = null;
        // The loop keeps the last StreamPlayerViewPropertyFragment among the pager's fragments.
        for (Fragment fragment : playerPages(activity)) {
            if (fragment instanceof StreamPlayerViewPropertyFragment) {
                property = (StreamPlayerViewPropertyFragment) fragment;
            }
        }
        TextView address = property.getView().findViewById(R.id.stream_player_auction_address);
        assertEquals(listing.address, address.getText().toString());
        // Proves the address came from the fixture, not from an empty string matching an empty
        // view.
        assertTrue(listing.address.startsWith("12 Test Street"));
        // The test sets none of these counts (4 bedrooms, 2 bathrooms, 1 car park); they come from
        // the listing liveAuction builds from an empty JSONObject.
        assertEquals("4", ((TextView) property.getView().findViewById(R.id.stream_player_bedroom_textview)).getText().toString());
        assertEquals("2", ((TextView) property.getView().findViewById(R.id.stream_player_bathroom_textview)).getText().toString());
        assertEquals("1", ((TextView) property.getView().findViewById(R.id.stream_player_carpark_textview)).getText().toString());
    }
}
