/*
 * Plays a listing's recorded or highlight video with the screen kept awake. onCreate reads the
 * property id and type from the intent extras, looks up the listing, records an analytics event,
 * picks the highlight or VOD URL, accepts only http or https and hands the URI and title to the
 * player; any failure shows a toast and finishes. For non-highlight playback it also loads bid
 * history for the listing and passes the resulting map to CaptionTrackConsumer as captions. A
 * shared Handler runs delayed tasks that hide the action bar and switch the player into immersive
 * mode, and onDestroy clears them.
 */
package au.com.cyvetro.gavl.ui.activity.vodplayer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.auction.BidHistoryLoader;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import java.util.TreeMap;
import com.orhanobut.logger.Logger;

public class VODPlayerActivity extends BaseActivity {
    StreamDashboard vodRepository;
    AuctionAnalytics analytics;

    /**
     * Null until onCreate gets past every check; the Handler tasks and CaptionTrackConsumer use it
     * afterwards.
     */
    BetterVideoPlayer videoPlayer;

    io.b.b.a_2 disposables = new io.b.b.a_2();

    @Override
    protected void initComponent(ComponentResolver resolver) {
        // The builder is looked up by this class and cast, so the resolver must return a
        // VODPlayerComponent.Builder for it.
        component = ((VODPlayerComponent.Builder) resolver.resolveBuilder(VODPlayerActivity.class))
                .setModule(new VODPlayerModule(this))
                .build();
        ((VODPlayerComponent) component).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Portrait is forced during creation; onStart lifts it again with
        // SCREEN_ORIENTATION_UNSPECIFIED.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_vodplayer);

        Intent intent = getIntent();
        Bundle args = intent.getExtras();
        Boolean highlight = false;
        String type = args.getString("key_type");
        // Only a key_type equal to value_highlight, in any letter case, selects highlight mode; a
        // missing or other value means the full VOD.
        if (type != null && type.equalsIgnoreCase("value_highlight")) {
            highlight = true;
        }
        // A missing extra defaults to an empty string, so absent and empty ids both take the error
        // path below.
        String propertyId = args.getString("key_property_id", "");
        if (TextUtils.isEmpty(propertyId)) {
            showErrorAndFinish();
            return;
        }

        Listing show = vodRepository.getStream(propertyId);
        if (show == null || show.stream == null) {
            showErrorAndFinish();
            return;
        }
        // The analytics event is sent before the URL is checked, so it is recorded even when
        // playback then fails.
        if (highlight) {
            analytics.watchHighlights(show.objectId);
        }else {
            analytics.watchVod(show.objectId);
        }
        // Highlight mode uses stream.highlightVod and the full VOD uses stream.vodPlayouts; either
        // may be unusable and is checked next.
        String vodUrl = highlight ? show.stream.highlightVod : show.stream.vodPlayouts;
        String title = show.address;
        Uri vodUri = null;
        try {
            Uri parsedUri = Uri.parse(vodUrl);
            // The scheme test ignores case, so a scheme of HTTPS passes while ftp is replaced by
            // null and reaches showErrorAndFinish.
            if (!parsedUri.getScheme().equalsIgnoreCase("http")
                    && !parsedUri.getScheme().equalsIgnoreCase("https")) {
                parsedUri = null;
            }
            vodUri = parsedUri;
        } catch (Exception e) {
            Logger.d(e);
        }
        if (vodUri == null) {
            showErrorAndFinish();
            return;
        }
        controlsVisible = true;
        // bind views
        videoPlayer = (BetterVideoPlayer) findViewById(R.id.bvp);
        videoPlayer.setSource(vodUri);
        videoPlayer.setTitle(title);
        
        if (!highlight) {
            // Bid history is loaded only for full VODs; CaptionTrackConsumer receives its map, and
            // what the chain returns is kept in disposables, on which onDestroy calls a().
            disposables.a(BidHistoryLoader.loadBidHistory(this, show)
                    .b(io.b.h.a_2.b())
                    .a(io.b.a.b.a_2.a())
                    .c(new TreeMap())
                    .b(CaptionTrackConsumer.create(this)));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending task so none of them touches the player or action bar after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        disposables.a();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Controls hide 100 ms after creation, and hideControls posts immersive mode 300 ms later,
        // so the system bars go away about 400 ms in.
        resetHideTimer(100);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Set true once onCreate's checks pass and false each time hideControls runs.
     */
    private boolean controlsVisible;
    /**
     * Created during field initialisation on the activity's main thread, so every posted task runs
     * there.
     */
    private final Handler handler = new Handler();

    private final Runnable hideSystemUiTask = new Runnable() {
        @Override
        @SuppressLint("InlinedApi")
        public void run() {
            // LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION keep the layout from shifting as the bars
            // hide, and IMMERSIVE_STICKY lets a swipe reveal the bars only briefly.
            int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            videoPlayer.setSystemUiVisibility(flags);
        }
    };

    private final Runnable hideActionBarTask = new Runnable() {
        @Override
        public void run() {
            // Shows the support action bar when one exists; hideControls cancels this task while
            // it is still pending.
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    };

    private final Runnable hideControlsTask = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    private void resetHideTimer(int delayMillis) {
        // Removing first keeps at most one hide pending, so each call restarts the countdown from
        // delayMillis.
        handler.removeCallbacks(hideControlsTask);
        handler.postDelayed(hideControlsTask, delayMillis);
    }

    private void hideControls() {
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        controlsVisible = false;
        // A pending show of the action bar is cancelled so it cannot undo the hide.
        handler.removeCallbacks(hideActionBarTask);
        // System UI flags are applied 300 ms after the action bar hides.
        handler.postDelayed(hideSystemUiTask, 300);
    }

    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Each touch pushes hiding back to 3000 ms from now; returning false leaves the event
            // for other handlers.
            resetHideTimer(3000);
            return false;
        }
    };

    private void showErrorAndFinish() {
        // Every failure in onCreate shows this same message before closing the screen.
        Toast.makeText(this, "Cannot find VOD", Toast.LENGTH_SHORT) .show();
        finish();
    }
}
