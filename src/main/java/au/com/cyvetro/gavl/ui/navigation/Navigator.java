package au.com.cyvetro.gavl.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;

import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.bid_history.BidHistoryActivity;
import au.com.cyvetro.gavl.ui.activity.dashboard.DashboardActivity;
import au.com.cyvetro.gavl.ui.activity.detail.DetailActivity;
import au.com.cyvetro.gavl.ui.activity.filter.FilterActivity;
import au.com.cyvetro.gavl.ui.activity.imageview.ImageViewActivity;
import au.com.cyvetro.gavl.ui.activity.legal.LegalActivity;
import au.com.cyvetro.gavl.ui.activity.login.LoginActivity;
import au.com.cyvetro.gavl.ui.activity.portal.PortalActivity;
import au.com.cyvetro.gavl.ui.activity.register.RegisterActivity;
import au.com.cyvetro.gavl.ui.activity.streamplayer.StreamPlayerActivity;
import au.com.cyvetro.gavl.ui.activity.verify_mobile.VerifyMobileActivity;
import au.com.cyvetro.gavl.ui.activity.vodplayer.VODPlayerActivity;

import java.util.ArrayList;

/**
 * Starts every screen. Each method puts the extras under the keys its target activity reads. A
 * listing is identified by its objectId, which is the id the repositories look listings up by.
 */
public class Navigator {

    public void openPortal(Context context) {
        start(context, new Intent(context, PortalActivity.class));
    }

    public void openLogin(Context context) {
        start(context, new Intent(context, LoginActivity.class));
    }

    public void openRegister(Context context) {
        start(context, new Intent(context, RegisterActivity.class));
    }

    /**
     * The dashboard becomes the only screen of the task, so leaving it leaves the app.
     */
    public void openDashboard(Context context) {
        start(context, dashboardIntent(context));
    }

    /**
     * As openDashboard; the dashboard opens the listing the link's last path segment names.
     */
    public void openDashboardDeepLink(Context context, String link) {
        start(context, dashboardIntent(context).putExtra("deep_link_key", link));
    }

    public void openDetail(Context context, ActivityOptionsCompat options, String propertyId) {
        start(context, new Intent(context, DetailActivity.class)
                .putExtra("property_id_key", propertyId), options);
    }

    public void openLegal(Context context, String title, String url) {
        start(context, new Intent(context, LegalActivity.class)
                .putExtra("ParamTitle", title)
                .putExtra("ParamUrl", url));
    }

    public void openImageViewer(Context context, ArrayList<String> imageUrls, int index) {
        start(context, new Intent(context, ImageViewActivity.class)
                .putStringArrayListExtra("image_urls_key", imageUrls)
                .putExtra("image_index_key", index));
    }

    public void openBidHistory(Context context, String propertyId) {
        start(context, new Intent(context, BidHistoryActivity.class)
                .putExtra("property_id_key", propertyId));
    }

    public void openVerifyMobile(Context context) {
        start(context, new Intent(context, VerifyMobileActivity.class));
    }

    /**
     * The player needs the stream licence key of the settings; without one it shows that the
     * stream was not found.
     */
    public void openLiveStream(Context context, Listing listing) {
        start(context, new Intent(context, StreamPlayerActivity.class)
                .putExtra("key_property_id", listing.objectId)
                .putExtra("key_license", Constants.STREAM_LICENSE_KEY));
    }

    public void openVideo(Context context, Listing listing) {
        start(context, new Intent(context, VODPlayerActivity.class)
                .putExtra("key_property_id", listing.objectId));
    }

    public void openHighlight(Context context, Listing listing) {
        start(context, new Intent(context, VODPlayerActivity.class)
                .putExtra("key_property_id", listing.objectId)
                .putExtra("key_type", "value_highlight"));
    }

    public void showSearchFilter(Context context, String country) {
        start(context, new Intent(context, FilterActivity.class)
                .putExtra("country_key", country));
    }

    private static Intent dashboardIntent(Context context) {
        return new Intent(context, DashboardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private static void start(Context context, Intent intent) {
        start(context, intent, null);
    }

    /**
     * A context that is no activity can start a screen only in a new task.
     */
    private static void start(Context context, Intent intent, ActivityOptionsCompat options) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ContextCompat.startActivity(context, intent, options != null ? options.toBundle() : null);
    }
}
