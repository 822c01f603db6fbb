package au.com.cyvetro.gavl.ui.activity.dashboard;

import android.support.v4.app.ActivityOptionsCompat;
import android.text.TextUtils;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Listing;

/**
 * Handles the listing fetched for a deep link. A listing with no objectId counts as not found and
 * shows a toast; otherwise its detail screen opens. Here streamCountry holds the listing id passed
 * by handleDeepLink.
 */
final class DashboardShareConsumer
    implements io.b.d.d_2 {

    private final DashboardActivity activity;
    private final String streamCountry;

    private DashboardShareConsumer(DashboardActivity activity, String streamCountry) {
        this.activity = activity;
        this.streamCountry = streamCountry;
    }

    public static io.b.d.d_2 create(DashboardActivity activity, String streamCountry) {
        return new DashboardShareConsumer(activity, streamCountry);
    }

    @Override
    public void a(Object aObject) {
        Listing listing = (Listing) aObject;
        if (TextUtils.isEmpty(listing.objectId)) {
            Toast.makeText(activity, R.string.share_auction_not_found, Toast.LENGTH_SHORT).show();
        } else {
            activity.navigator.openDetail(activity,
				ActivityOptionsCompat.makeBasic(),
				streamCountry);
        }
    }
}
