package au.com.cyvetro.gavl.auction;

import android.content.Context;
import android.net.Uri;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppPreferences;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.common.ParseTasks;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.mapper.UserMapper;
import d.b.c.bb;
import io.b.c_2;
import io.b.d.e_2;
import com.orhanobut.logger.Logger;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

/**
 * Turns listings into share links and watcher lists, and adds or removes the current user's
 * ShortList row for a listing.
 */
public class ShortListManager {

    private StreamDashboard auctionStore;
    private UserMapper userMapper;

    public ShortListManager(StreamDashboard auctionStore, UserMapper userMapper) {
        this.auctionStore = auctionStore;
        this.userMapper = userMapper;
    }

    /**
     * Every failure path still yields a share message, built around the long link passed in as
     * fallbackUrl.
     */
    private c_2<String> createShortLink(Context context, final String fallbackUrl, final Listing listing) {
        try {
            // Request body: {"longDynamicLink": fallbackUrl, "suffix": {"option": "SHORT"}}.
            JSONObject json = new JSONObject();
            json.put("longDynamicLink", fallbackUrl);
            Map<String, String> suffix = new HashMap<>();
            suffix.put("option", "SHORT");
            json.put("suffix", new JSONObject(suffix));
            final String url = "https://firebasedynamiclinks.googleapis.com/v1/shortLinks?key=" + (AppPreferences.getInstance().isChina() ? Constants.MAPS_KEY : Constants.MAPS_KEY_ALT);
            // Each call gets its own requestQueue, and the listeners call b() on it once they have
            // emitted.
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            return c_2.a(ShortLinkOnSubscribe.create(this, url, json, listing, fallbackUrl, requestQueue));
        } catch (Exception ex) {
            Logger.d(ex);
            return c_2.b(buildShareMessage(fallbackUrl, listing));
        }
    }

    public c_2<String> getShareLink(Context context, Listing listing) {
        // listing.objectId ends the path, e.g. ".../Dashboards/propertydetails/abc" for objectId
        // "abc".
        String uri = (AppPreferences.getInstance().isChina() ? Constants.WEBSITE_URL : (AppPreferences.getInstance().isProduction() ? Constants.STAGING_WEBSITE_URL : Constants.DEMO_WEBSITE_URL)) + "/Dashboards/propertydetails/" + listing.objectId;
        Uri.Builder builder = new Uri.Builder();
        String host = AppPreferences.getInstance().isChina() ? Constants.SHORT_LINK_HOST : Constants.SHORT_LINK_HOST_ALT;

        Uri longDynamicLink = builder.scheme("https").authority(host).appendPath("").appendQueryParameter("link", uri)
                .appendQueryParameter("apn", context.getPackageName()).appendQueryParameter("ibi", "com.example.bidhub").appendQueryParameter("ius", "bidhub")
                .appendQueryParameter("isi", "YOUR_APP_STORE_ID").build();
        return createShortLink(context, longDynamicLink.toString(), listing);
    }

    /**
     * listing.agents holds Agent entries; only agents that VisibleWatcherPredicate accepts
     * (hidden false) decide whether users are fetched.
     */
    public c_2<List<Agent>> getWatchers(final Listing listing) {
        if (bb.a(listing.agents).a(VisibleWatcherPredicate.instance()).i() == 0) {
            return c_2.b(listing.agents);
        }
        final List<c_2<ParseUser>> watchers = new ArrayList<>();
        // WatcherCollector adds one _User fetch per agent to watchers.
        bb.a(listing.agents).b(WatcherCollector.create(watchers));

        return c_2.a(watchers, new e_2<Object[], List<Agent>>() {
            @Override
            public List<Agent> a(Object[] objects) {
                List<Agent> agents = new ArrayList<>();
                for (int i = 0; i < objects.length; i++) {
                    Object object = objects[i];
                    // Results that are not ParseUser are skipped, so agents can end up shorter
                    // than watchers.
                    if (object instanceof ParseUser) {
                        agents.add(userMapper.map((ParseUser) object));
                    }
                }
                // Replaces the cached agents, so later calls test the mapped agents instead.
                listing.agents = agents;
                return agents;
            }
        });
    }

    /**
     * The emitted Boolean is the short-list state after the attempt: true when saved or when a
     * delete failed, false when deleted or when a save failed. shortlisted changes only on success.
     */
    public c_2<Boolean> toggleShortList(String auctionId) {
        Listing listing = auctionStore.getStream(auctionId);
        if (listing.shortlisted) {
            // Already on the short list: look up the entry and remove it
            ParseQuery<ParseObject> query = ParseQuery.getQuery("ShortList");
            query.whereEqualTo("owner", ParseUser.getCurrentUser());
            query.whereEqualTo("auction", ParseObject.createWithoutData("Auction", listing.objectId));
            return ParseTasks.findAll(query)
                    .f().n_()
                    .c(new ArrayList<ParseObject>())
                    .c(ShortListLookupFunction.create(listing));
        }
        // Not on the list yet: the new row points at the Auction whose objectId is listing.objectId
        // and also stores that id as a plain string.
        ParseObject shortList = new ParseObject("ShortList");
        shortList.put("auction", ParseObject.createWithoutData("Auction", listing.objectId));
        shortList.put("auctionId", listing.objectId);
        shortList.put("owner", ParseUser.getCurrentUser());

        // Despite its name, ShortListDeleteOnSubscribe saves this row.
        return c_2.a(ShortListDeleteOnSubscribe.create(shortList, listing));
    }

    /**
     * For address "X" and link L this gives "Check out the auction for X on BidHub!\nPlease use this
     * link: L\n".
     */
    public String buildShareMessage(String fallbackUrl, Listing listing) {
        return "Check out the auction for " + listing.address + " on BidHub!\nPlease use this link: "
                + fallbackUrl + "\n";
    }

    /**
     * item.status must be non-null; switching on a null enum throws NullPointerException.
     */
    public int getMarkerDrawable(Listing item) {
        int icon = R.drawable.map_livenow;
        switch (item.status.status) {
            case Sold:
                icon = R.drawable.map_sold;
                break;
            case PassedIn:
                icon = R.drawable.map_passedin;
                break;
            case LiveNow:
            // These codes keep the default map_livenow icon.
            case PreAfterStream:
            case HoldOver:
                break;
            case Within24:
                icon = R.drawable.map_within24;
                break;
            case Beyond24:
                icon = R.drawable.map_beyond24;
                break;
            default:
                icon = R.drawable.map_other;
                break;
        }
        return icon;
    }
}
