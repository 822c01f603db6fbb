package au.com.cyvetro.gavl.ui.fragment.dashboard_country;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DatabaseServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import au.com.cyvetro.gavl.DashboardScreen;
import au.com.cyvetro.gavl.LocalParse;
import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder.AuctionStatus;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.ListingPage;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;

/**
 * The country dashboard: the list/map toggle and the live stream-status feed the maker's server
 * pushes into the Firebase database under streamData/countries_s/<country>/<auctionId>, which marks
 * listings live, keeps the footer's live badge and prunes stale statuses on its 10 s timer.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardCountryFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetDatabase() {
        DatabaseServer.reset();
    }

    private static DashboardCountryFragment countryFragment(DashboardActivity activity) {
        return (DashboardCountryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.dashboard_country_container);
    }

    /** A status as the stream server writes it: m = status * 10 + mode, b = epoch seconds. */
    private static Map<String, Object> status(long m, long secondsAgo) {
        Map<String, Object> value = new HashMap<>();
        value.put("m", m);
        value.put("b", System.currentTimeMillis() / 1000 - secondsAgo);
        value.put("c", "AU");
        return value;
    }

    private static Listing shown(DashboardCountryFragment fragment, String id) {
        ListingPage page = fragment.presenter.propertyList.h();
        for (Listing listing : page == null ? java.util.Collections.<Listing>emptyList() : page.listings) {
            if (listing.objectId.equals(id)) {
                return listing;
            }
        }
        return null;
    }

    @Test
    public void toolbarActionTogglesBetweenListAndMap() throws Exception {
        DashboardActivity activity = DashboardScreen.open(app, null);
        DashboardCountryFragment fragment = countryFragment(activity);
        TextView action = activity.getToolbarAction();
        assertEquals(0, fragment.mViewPager.getCurrentItem());
        assertEquals(R.drawable.dashboard_map, shadowOf(action.getBackground()).getCreatedFromResId());

        action.performClick();
        assertEquals(1, fragment.mViewPager.getCurrentItem());
        assertEquals(R.drawable.dashboard_list, shadowOf(action.getBackground()).getCreatedFromResId());

        action.performClick();
        assertEquals(0, fragment.mViewPager.getCurrentItem());
    }

    @Test
    public void liveStatusesMarkListingsKeepTheBadgeAndArePruned() throws Exception {
        String keyword = LocalParse.unique("live");
        String id = LocalParse.create("Auction", LocalParse.auction(keyword, keyword + " house", 3));
        DashboardActivity activity = DashboardScreen.open(app, null);
        DashboardCountryFragment fragment = countryFragment(activity);
        DashboardScreen.searchOwnRows(fragment.presenter, "AU", keyword, () -> shown(fragment, id) != null);
        DashboardScreen.await(() -> fragment.databaseReference != null);
        assertEquals(AuctionStatus.Beyond24, shown(fragment, id).status.status);
        TextView badge = activity.findViewById(R.id.live_badge);
        String path = "streamData/countries_s/AU/" + id;

        // The stream goes live: the listing is reloaded as live now and the badge counts it.
        DatabaseServer.put(path, status(31, 0));
        DashboardScreen.await(() -> shown(fragment, id).status.status == AuctionStatus.LiveNow);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        // A status older than 10 s is ignored.
        DatabaseServer.put("streamData/countries_s/AU/other" + keyword, status(31, 60));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, fragment.presenter.streamStatusSubject.h().size());

        // The stream ends: its status goes, the listing is reloaded without it and the badge empties.
        DatabaseServer.remove(path);
        DashboardScreen.await(() -> shown(fragment, id).status.status == AuctionStatus.Beyond24);
        assertTrue(fragment.presenter.streamStatusSubject.h().isEmpty());
        assertEquals(View.INVISIBLE, badge.getVisibility());

        // Statuses that stop being refreshed are dropped by the 10 s timer, one a tick; the badge follows.
        DatabaseServer.put(path, status(31, 8));
        DatabaseServer.put("streamData/countries_s/AU/second" + keyword, status(31, 8));
        DashboardScreen.await(() -> "2".equals(badge.getText().toString()));
        DashboardScreen.await(() -> "1".equals(badge.getText().toString()));
        DashboardScreen.await(() -> badge.getVisibility() == View.INVISIBLE);
        assertTrue(fragment.presenter.streamStatusSubject.h().isEmpty());
    }
}
