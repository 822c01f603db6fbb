package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.PLACEHOLDER_KEY;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.cache;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.liveAuction;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.openLiveStream;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.playerPages;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.run;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture;
import au.com.cyvetro.gavl.ui.activity.streamplayer.StreamPlayerActivity;

import com.google.firebase.database.DatabaseServer;

/**
 * The live bid feed of the player's first page. The feed sits behind the bid-data licence
 * (LicenseManager), which the Firebase Auth stand-in never grants, so the test begins behind it: bids
 * the auction house pushes to the database are not listed, and the page reports that it cannot get
 * bid data.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamPlayerViewBidsFragmentTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DatabaseServer.reset();
        LiveAuctionFixture.keepOffTheInternet();
    }

    @After
    public void tearDown() throws Exception {
        LiveAuctionFixture.restoreInternet();
        LiveAuctionFixture.cleanUp();
    }

    private static StreamPlayerViewBidsFragment bidsPage(StreamPlayerActivity activity) {
        for (Fragment fragment : playerPages(activity)) {
            if (fragment instanceof StreamPlayerViewBidsFragment) {
                return (StreamPlayerViewBidsFragment) fragment;
            }
        }
        throw new AssertionError("no bids page");
    }

    @Test
    public void withoutTheBidDataLicenceNoPushedBidIsListed() throws Exception {
        Listing listing = cache(app, liveAuction("rtmp://localhost/live/" + unique("s"), new JSONObject()));
        // the auction house's bid for this auction
        Map<String, Object> bid = new HashMap<>();
        bid.put("bidAmount", 510000L);
        bid.put("bidStatus", 1L);
        bid.put("call", 0L);
        bid.put("onMarket", false);
        bid.put("time", 1700000000.5);
        bid.put("bidder", java.util.Collections.singletonMap("name", "Paddle 7"));
        DatabaseServer.put("auctions/" + listing.objectId + "/bids/" + unique("bid"), bid);

        StreamPlayerActivity activity = Robolectric.buildActivity(StreamPlayerActivity.class,
                openLiveStream(app, listing).putExtra("key_license", PLACEHOLDER_KEY)).setup().get();
        StreamPlayerViewBidsFragment page = bidsPage(activity);
        long end = System.currentTimeMillis() + 15000;
        while (page.presenter.errors.h() == null && System.currentTimeMillis() < end) {
            run(100);
        }
        run(300);

        // The page reports the refusal. Its error dialog is not shown: the stand-in stream has
        // already failed and closed the screen, and a closing screen shows no dialog.
        assertEquals("Cannot get bid data", page.presenter.errors.h());
        assertEquals(0, page.bidsAdapter.getItemCount());
        // the auction is in Australia: amounts in AUD, with no rates or bids no currency switch
        assertEquals("Change from AUD?", page.mChangeFx.getText().toString());
        assertEquals(View.GONE, page.mChangeFx.getVisibility());
    }

    @Test
    public void ratesThatCannotBeFetchedAreRetriedOnTheClockThenReported() throws Exception {
        Listing listing = cache(app, liveAuction("rtmp://localhost/live/" + unique("s"), new JSONObject()));
        StreamPlayerActivity activity = Robolectric.buildActivity(StreamPlayerActivity.class,
                openLiveStream(app, listing).putExtra("key_license", PLACEHOLDER_KEY)).setup().get();
        StreamPlayerViewBidsFragment page = bidsPage(activity);

        // the rate requests are refused at once; while the clock is not moved on their retries
        // wait, and no two-second pause holds the main thread
        long clock = SystemClock.uptimeMillis();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(SystemClock.uptimeMillis() - clock < 2000);
        assertNotEquals("Cannot get FX data", page.presenter.errors.h());

        // ten retries two seconds apart, then the page reports that it has no rates
        end = System.currentTimeMillis() + 20000;
        while (!"Cannot get FX data".equals(page.presenter.errors.h()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        assertEquals("Cannot get FX data", page.presenter.errors.h());
        assertNull(page.presenter.fxRates.h());
    }
}
