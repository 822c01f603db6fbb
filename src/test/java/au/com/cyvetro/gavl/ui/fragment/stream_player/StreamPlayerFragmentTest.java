/*
 * Checks that the live stream player offers bidding only when the logged-in user's objectId
 * appears in the auction's registeredBidders. setUp resets the in-memory database, cuts network
 * access through LiveAuctionFixture and logs a fixture user in through the fragment's injected
 * user session, polling until the profile matches. watch() caches a live auction listing with the
 * given bidders, opens StreamPlayerActivity on it with a licence extra and runs the main loop
 * briefly. tearDown logs out, restores network access and clears fixture state, in that order.
 */
package au.com.cyvetro.gavl.ui.fragment.stream_player;

import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.PLACEHOLDER_KEY;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.cache;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.liveAuction;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.openLiveStream;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.playerPages;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.run;
import static au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.facebook.react.ReactRootView;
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

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.streamplayer.LiveAuctionFixture;
import au.com.cyvetro.gavl.ui.activity.streamplayer.StreamPlayerActivity;

/**
 * Bidding in the auction from the player: only a registered bidder gets the Bid button on the
 * bids page and the bidding page (the React Native page, a stand-in here) as the player's second page.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamPlayerFragmentTest {

    private Application app;
    /**
     * The fixture user's objectId, which the tests place in, or leave out of, registeredBidders.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DatabaseServer.reset();
        LiveAuctionFixture.keepOffTheInternet();
        // the user logs in through the app's account manager
        JSONObject user = LiveAuctionFixture.user();
        userId = user.getString("objectId");
        // This fragment is never attached; it is made only to receive injection and reach
        // userSession.
        StreamPlayerFragment probe = new StreamPlayerFragment();
        probe.inject(App.getFragmentInjectorFrom(app));
        probe.userSession.logInWithCredentials(user.getString("username"), user.getString("username")).e();
        // Login completes asynchronously, so the profile is polled in 50 ms steps for up to 15
        // seconds.
        long end = System.currentTimeMillis() + 15000;
        while (!userId.equals(probe.userSession.getCurrentProfile().objectId) && System.currentTimeMillis() < end) {
            run(50);
        }
        // Failing here keeps a login that never finished from showing up later as a missing Bid
        // button.
        assertEquals("logged in", userId, probe.userSession.getCurrentProfile().objectId);
    }

    @After
    public void tearDown() throws Exception {
        ParseUser.logOut();
        LiveAuctionFixture.restoreInternet();
        LiveAuctionFixture.cleanUp();
    }

    private StreamPlayerActivity watch(JSONArray registeredBidders) throws Exception {
        // Each call gets its own stream URL, and the bidders go into the listing's
        // registeredBidders field.
        Listing listing = cache(app, liveAuction("rtmp://localhost/live/" + unique("s"),
                new JSONObject().put("registeredBidders", registeredBidders)));
        StreamPlayerActivity activity = Robolectric.buildActivity(StreamPlayerActivity.class,
                openLiveStream(app, listing).putExtra("key_license", PLACEHOLDER_KEY)).setup().get();
        // The player builds its pages after setup returns, so the loop runs 300 ms before the
        // caller looks.
        run(300);
        return activity;
    }

    @Test
    public void aRegisteredBidderTapsBidAndGetsTheBiddingPage() throws Exception {
        // The user is the second of two bidders, so a match on the first entry alone would not
        // pass.
        StreamPlayerActivity activity = watch(new JSONArray()
                .put(new JSONObject().put("objectId", unique("other")))
                .put(new JSONObject().put("objectId", userId)));
        ViewPager pages = activity.findViewById(R.id.stream_player_viewpager);
        // A registered bidder gets four pages, the bidding page being the second.
        assertEquals("bids, bidding, property, empty", 4, pages.getAdapter().getCount());

        View bid = activity.findViewById(R.id.bidButton);
        assertEquals(View.VISIBLE, bid.getVisibility());
        bid.performClick();
        run(200);

        // The tap moves the pager to index 1, the bidding page.
        assertEquals(1, pages.getCurrentItem());
        StreamPlayerFragment bidding = null;
        // The last StreamPlayerFragment found is kept; if there is none, bidding stays null and
        // the next assertion fails with an exception.
        for (Fragment fragment : playerPages(activity)) {
            if (fragment instanceof StreamPlayerFragment) {
                bidding = (StreamPlayerFragment) fragment;
            }
        }
        assertTrue(bidding.getView() instanceof ReactRootView);
    }

    @Test
    public void someoneNotRegisteredGetsNeitherTheBidButtonNorTheBiddingPage() throws Exception {
        StreamPlayerActivity activity = watch(new JSONArray().put(new JSONObject().put("objectId", unique("other"))));

        ViewPager pages = activity.findViewById(R.id.stream_player_viewpager);
        // Without registration the bidding page is dropped, leaving three pages.
        assertEquals("bids, property, empty", 3, pages.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.bidButton).getVisibility());
        for (Fragment fragment : playerPages(activity)) {
            assertTrue(!(fragment instanceof StreamPlayerFragment));
        }
    }
}
