/*
 * Builds Auction ParseObjects in memory, with no server, and runs them through AuctionMapper to
 * check the Listing it gives. row makes the base row: a fixed id, an auction date relative to now,
 * and branch and agent pointers. Each test adds fields to it and compares the result. The mapper
 * gets a real AccountManager, so its current user can be matched against a row's registered
 * bidders.
 */
package au.com.cyvetro.gavl.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.parse.ParseGeoPoint;
import com.parse.ParseObject;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;
import au.com.cyvetro.gavl.listing.Listing;

/** An Auction row from Parse becomes the Listing every list, map and detail screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AuctionMapperTest {

    private final UserMapper userMapper = new UserMapper();
    /**
     * Shared with the mapper, so the current user set on it in a test is what the bidder check
     * compares with.
     */
    private final AccountManager session = new AccountManager(userMapper, null);
    private final AuctionMapper mapper = new AuctionMapper(new GeoPointMapper(), new FileMapper(),
            new StreamMapper(RuntimeEnvironment.getApplication(), new AnalyticsTracker(RuntimeEnvironment.getApplication())), userMapper, session);

    @Test
    public void rowFieldsGoToTheListingFieldsTheScreensRead() throws Exception {
        // No login takes place; the objectId "me" is what the bidder list is compared with.
        session.setCurrentUser(ParseObject.createWithoutData(ParseUser.class, "me"));
        ParseObject row = row(null, TimeUnit.DAYS.toMillis(2));
        row.put("streetAddress", "1 Alpha St");
        row.put("address", "1 Alpha St, Kelburn WGN 6012");
        row.put("suburb_search", "Kelburn");
        row.put("location", new ParseGeoPoint(-41.29, 174.76));
        row.put("propertyValue", 650000);
        row.put("bedrooms", 3);
        row.put("bathrooms", 2);
        row.put("carparks", 1);
        row.put("landSize", 450);
        row.put("headline", "Family home");
        row.put("country", "NZ");
        row.put("lotNumber", "Lot 7");
        row.put("hidePrice", true);
        row.put("isInRoom", true);
        // Only "ME" can match the current user's "me", so the match ignores case; "later" comes
        // after it.
        row.put("registeredBidders", new JSONArray()
                .put(new JSONObject().put("objectId", "other"))
                .put(new JSONObject().put("objectId", "ME"))
                .put(new JSONObject().put("objectId", "later")));

        Listing listing = mapper.map(row);

        assertEquals("auction1", listing.objectId);
        assertEquals("1 Alpha St", listing.streetAddress);
        assertEquals("1 Alpha St, Kelburn WGN 6012", listing.address);
        assertEquals("Kelburn", listing.suburbSearch);
        assertEquals(-41.29, listing.coordinates.latitude, 1e-9);
        assertEquals(174.76, listing.coordinates.longitude, 1e-9);
        assertEquals(650000, listing.price);
        assertEquals(Arrays.asList(3, 2, 1, 450), Arrays.asList(listing.bedrooms, listing.bathrooms, listing.carParks,
                listing.landSize));
        assertEquals("Family home", listing.headline);
        // No deep link field was set, so the listing carries an empty string, not null.
        assertEquals("", listing.shortDeepLink);
        assertEquals("NZ", listing.countryCode);
        assertEquals("Lot 7", listing.lotNumber);
        assertTrue(listing.hidePrice && listing.inRoom);
        // The branch and agent come from the pointers that row() sets, and are compared by
        // objectId only.
        assertEquals("agency1", listing.branch.objectId);
        assertEquals("agent1", listing.agents.get(0).objectId);
        // The current user is a registered bidder: the listing is marked and later bidders are not read.
        assertTrue(listing.userRegistered);
        // The list stops at the matching bidder, so "later" is absent.
        assertEquals(Arrays.asList("other", "ME"), listing.registeredBidders);
    }

    @Test
    public void statusFollowsTheStreamThenTheStatusTextThenTheAuctionTime() {
        long hour = TimeUnit.HOURS.toMillis(1);
        ParseObject liveStream = ParseObject.create("StreamData");
        liveStream.put("isStreaming", true);
        // Five seconds old is recent enough for the stream to count as live.
        liveStream.put("streamUpdateTime", new Date(System.currentTimeMillis() - 5000));
        ParseObject liveSold = row("Sold", 48 * hour);
        liveSold.put("streamData", liveStream);
        ParseObject staleStream = ParseObject.create("StreamData");
        staleStream.put("isStreaming", true);
        // A minute old is too stale to count as live.
        staleStream.put("streamUpdateTime", new Date(System.currentTimeMillis() - 60000));
        ParseObject staleSold = row("Sold", 48 * hour);
        staleSold.put("streamData", staleStream);

        // A live stream overrides the Sold text; with a stale stream, the text decides.
        assertEquals(AuctionStatus.LiveNow, mapper.map(liveSold).status.status);
        assertEquals(AuctionStatus.Sold, mapper.map(staleSold).status.status);
        // Text that holds both outcomes maps to PassedIn, and the upper-case SOLD below shows the
        // text is read regardless of case.
        assertEquals(AuctionStatus.PassedIn, mapper.map(row("Passed In - Sold later", 48 * hour)).status.status);
        assertEquals(AuctionStatus.Sold, mapper.map(row("SOLD", -48 * hour)).status.status);
        assertEquals(AuctionStatus.HoldOver, mapper.map(row("On hold", 48 * hour)).status.status);
        // With no usable text the time decides: 25.5 hours ahead is Beyond24, while 24.5 hours and
        // 1 hour are Within24, and an empty string counts as no text.
        assertEquals(AuctionStatus.Beyond24, mapper.map(row(null, 25 * hour + hour / 2)).status.status);
        assertEquals(AuctionStatus.Within24, mapper.map(row("", 24 * hour + hour / 2)).status.status);
        assertEquals(AuctionStatus.Within24, mapper.map(row(null, hour)).status.status);
        // A past auction with no status text maps to None.
        assertEquals(AuctionStatus.None, mapper.map(row(null, -48 * hour)).status.status);
    }

    private static ParseObject row(String status, long fromNow) {
        ParseObject row = ParseObject.create("Auction");
        // Fixed ids let the tests compare against "auction1", "agency1" and "agent1".
        row.setObjectId("auction1");
        row.put("auctionDate", new Date(System.currentTimeMillis() + fromNow));
        if (status != null) {
            row.put("auctionStatus", status);
        }
        row.put("p_branch", ParseObject.createWithoutData("Agency", "agency1"));
        row.put("p_agent", ParseObject.createWithoutData(ParseUser.class, "agent1"));
        return row;
    }
}
