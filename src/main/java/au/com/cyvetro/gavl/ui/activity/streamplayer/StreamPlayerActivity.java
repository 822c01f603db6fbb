/*
 * Plays one live auction stream full screen with an auction overlay on top. onCreate reads a
 * license and listing id from the intent, looks up the listing and builds or reclaims a BasePlayer
 * kept in a retained fragment. It then adds an aspect-fitted TextureView, starts playback, builds
 * a React instance, sets up pause and decorator fragments and subscribes to the listing's Firebase
 * stream data. Player events and metadata reach views only through runOnUiThread. Firebase updates
 * switch the pause fragment through the shared paused flag. releasePlayer nulls the player before
 * stopping it, and the texture callbacks do nothing once it is null.
 */
package au.com.cyvetro.gavl.ui.activity.streamplayer;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.StreamState;
import au.com.cyvetro.gavl.auction.AuctionAnalytics;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_decorator.StreamPlayerDecoratorFragment;
import au.com.cyvetro.gavl.ui.fragment.streamplayer_pause.StreamPlayerPauseFragment;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.shell.MainReactPackage;

import com.util.log.Logger2;

import net.talroro.core.BasePlayer;
import net.talroro.core.PlayerEvent;
import net.talroro.core.Streamer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own texture listener, React back handler and player metadata and event listener, so
 * all these callbacks share the fields below.
 */
public class StreamPlayerActivity extends BaseActivity
  implements TextureView.SurfaceTextureListener, DefaultHardwareBackBtnHandler,
  BasePlayer.MetadataListener, BasePlayer.EventListener {

  /**
   * Set by the injector in initComponent. onCreate reads streamRepository and tracker, and
   * subscribeToStreamData reads application, so injection has to happen before them.
   */
  StreamDashboard streamRepository;
  AuctionAnalytics tracker;
  Application application;

  /**
   * A headless fragment that setRetainInstance keeps across configuration changes, so the player
   * it holds survives activity recreation. onCreate finds it by the tag data.
   */
  public static class PlayerRetainFragment extends Fragment {
    private BasePlayer retainedPlayer = null;

    public BasePlayer getPlayer() {
      return retainedPlayer;
    }

    public void setPlayer(BasePlayer player) {
      this.retainedPlayer = player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setRetainInstance(true);
    }
  }

  /*
   * Fits the video into the space offered by the parent while keeping the
   * video's aspect ratio.
   */
  private class AspectRatioTextureView extends TextureView {
    /**
     * These start at 1 so the integer divisions in onMeasure have a nonzero divisor before
     * setVideoDimension is called. That method is only called with positive values.
     */
    int videoWidth = 1;
    int videoHeight = 1;
    int viewWidth = 1;
    int viewHeight = 1;

    AspectRatioTextureView(Context context) {
      super(context);
    }

    public void setVideoDimension(int w, int h) {
      this.videoWidth = w;
      this.videoHeight = h;
      Log.d("PlayerActivity", "Video Dimension " + videoWidth + "x" + videoHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Only the size of each spec is used, whatever its mode.
      viewWidth = MeasureSpec.getSize(widthMeasureSpec);
      viewHeight = MeasureSpec.getSize(heightMeasureSpec);

      // Keeps the video's height-to-width ratio by shrinking one side. For example, with 1080x1920
      // offered and a 16:9 video, 1.78 is not below 0.5625, so the height becomes 1080*9/16=607
      // and the result is 1080x607. With 1920x1080 offered and a 4:3 video, 0.5625 is below 0.75,
      // so the width becomes 1080*4/3=1440 and the result is 1440x1080.
      double aspectRatio = (double) viewHeight / viewWidth;
      double videoAspectRatio = (double) videoHeight / videoWidth;

      if (aspectRatio < videoAspectRatio) {
        viewWidth = viewHeight * videoWidth / videoHeight;
      } else {
        viewHeight = viewWidth * videoHeight / videoWidth;
      }
      Log.d("PlayerActivity", "View Dimension " + viewWidth + "x" + viewHeight);
      setMeasuredDimension(viewWidth, viewHeight);
    }
  }

  private RelativeLayout container;
  /**
   * Set to this at the start of onCreate. onPlayerEvent uses it to post to the UI thread and to
   * show toasts.
   */
  private Activity hostActivity = null;
  /**
   * The player in use. It is null before onCreate obtains it and after releasePlayer, and the
   * texture callbacks and releasePlayer check for that.
   */
  private BasePlayer player = null;
  private PlayerRetainFragment dataFragment;
  private AspectRatioTextureView textureView = null;
  private MediaController mediaController;
  private String licenseKey;
  /**
   * The Surface last handed to the player. A non-null value means surfaceCreated has already been
   * called.
   */
  private Surface surface = null;
  private Listing streamProperty;
  private ReactInstanceManager reactInstanceManager;
  /**
   * The last rotation applied from stream metadata, so the view is only rotated when the value
   * changes.
   */
  private int videoRotation = 0;
  private StreamPlayerDecoratorFragment decoratorFragment;
  /**
   * Seeded from the listing in onCreate and flipped by Firebase updates. While it is true, player
   * event toasts are suppressed and the pause fragment is kept shown.
   */
  private boolean paused = false;
  /**
   * Created on the first show and reused for every later pause.
   */
  android.support.v4.app.Fragment pauseFragment = null;

  /**
   * Kept so unsubscribeFromStreamData can remove childListener from the same query it was added
   * to.
   */
  com.google.firebase.database.Query streamQuery;
  com.google.firebase.database.ChildEventListener childListener;

  @Override
  protected void initComponent(ComponentResolver componentResolver) {
    // Resolves the builder registered for this activity class, gives it a module that wraps this
    // activity, and injects this activity's fields through the built component.
    component = ((StreamPlayerActivityComponent.StreamPlayerActivityComponentBuilder) componentResolver
      .resolveBuilder(StreamPlayerActivity.class))
      .setModule(new StreamPlayerActivityModule(this))
      .build();
    StreamPlayerActivityComponent streamPlayerActivityComponent = (StreamPlayerActivityComponent) component;
    streamPlayerActivityComponent.injectMembers(this);
  }

  @Override
  public void onMetadata(JSONObject jsonObject) {

    if (jsonObject != null
        && (jsonObject.has("onMetaData") || jsonObject.has("onCuePoint")
            || jsonObject.has("onTextData") || jsonObject.has("onFI"))) {
      try {
        // getJSONObject throws JSONException when the onMetaData key is absent. The catch below
        // then prints the exception and nothing changes.
        JSONObject onMetaData = jsonObject.getJSONObject("onMetaData");

        if (onMetaData.has("nanoStreamStatus")) {
          JSONObject streamStatusObj = onMetaData.getJSONObject("nanoStreamStatus");

          if (streamStatusObj.has("VideoRotation")) {
            // Compared with the stored value so a rotation is only posted on change. For example,
            // 0 then 90 posts one rotation, and a repeated 90 posts none.
            int videoRotation = streamStatusObj.getInt("VideoRotation");
            if (this.videoRotation != videoRotation) {
              this.videoRotation = videoRotation;
              this.runOnUiThread(new Runnable() {
                public void run() {
                  textureView.setRotation(StreamPlayerActivity.this.videoRotation);
                }
              });
            }
          }
        } else {
          this.runOnUiThread(new Runnable() {
            public void run() {

            }
          });
        }
      } catch (JSONException e) {

        e.printStackTrace();
      }
    }
  }

  @Override
  public void onPlayerEvent(final PlayerEvent event, final BasePlayer source) {
    // For event code 7, reads the aspect-ratio width and height from the video format. When both
    // are positive, it stores them on the view and posts requestLayout to the UI thread so
    // onMeasure refits the view.
    if (event.getCode() == 7 && player != null && textureView != null) {
      final MediaFormat mediaFormat = player.getVideoFormat();
      player.getDuration();
      final int videoWidth = mediaFormat.getInteger("aspect-ratio-width");
      final int videoHeight = mediaFormat.getInteger("aspect-ratio-height");

      if (videoWidth > 0 && videoHeight > 0) {
        textureView.setVideoDimension(videoWidth, videoHeight);
        StreamPlayerActivity.this.runOnUiThread(new Runnable() {
          public void run() {
            Log.d("PlayerActivity", "Requesting Layout");
            textureView.requestLayout();
          }
        });
      }
    }

    // Code 8 stops the player but leaves it assigned, unlike releasePlayer.
    if (event.getCode() == 8 && player != null) {
      player.stop();
    }

    final String message = event.getMessage();

    Log.d(this.getClass().getName(), event.getMessage());

    // On the UI thread, codes 7, 8 and 11 show nothing. Codes 1, 2, 5 and 6 finish the activity
    // and release the player, and then, like every other code, show the message as a toast unless
    // the stream is paused.
    hostActivity.runOnUiThread(new Runnable() {
      public void run() {
        if (event.getCode() != 7
          && event.getCode() != 8
          && event.getCode() != 11) {
          if (event.getCode() == 5
            || event.getCode() == 6
            || event.getCode() == 1
            || event.getCode() == 2) {
            StreamPlayerActivity.this.finish();
            StreamPlayerActivity.this.releasePlayer();
          }

          if(!paused) {
            Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
          }
        }


      }
    });
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // The menu key opens React's developer options when a React instance exists. Otherwise the key
    // goes to the default handling.
    if (keyCode == KeyEvent.KEYCODE_MENU && reactInstanceManager != null) {
      reactInstanceManager.showDevOptionsDialog();
      return true;
    }
    return super.onKeyUp(keyCode, event);
  }

  /**
   * Goes straight to the framework's back handling, skipping this class's override, which releases
   * the player and routes back to React.
   */
  @Override
  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }

  public ReactInstanceManager getReactInstanceManager() {
    return reactInstanceManager;
  }

  private boolean applyStreamUrl(BasePlayer.DataSource ds, String streamUrl) {
    boolean result = false;
    try {
      // Splits at the last slash into server URL and stream name; srv/app/name gives srv/app and
      // name. With no slash, substring(0, -1) throws, so the error is logged and false returned. A
      // trailing slash gives an empty stream name and still returns true.
      int lastslash = streamUrl.lastIndexOf("/");
      String beginning = streamUrl.substring(0, lastslash);
      String filename = streamUrl.substring(lastslash + 1, streamUrl.length());
      ds.setServerUrl(beginning);
      ds.setStreamName(filename);
      result = true;
    } catch (Exception e) {
      Logger2.log(e);
    }

    return result;
  }

  /**
   * Called from onBackPressed, onDestroy and player error events. The field is cleared first, so
   * the player is released once, also when its stop events call back in here.
   */
  public void releasePlayer() {
    if (player != null) {
      BasePlayer released = player;
      player = null;
      released.stop();
      released.release();
    }
  }

  /**
   * Needs setupViews to have run first, since decoratorFragment is assigned only there.
   */
  public void refreshDecorator() {
    decoratorFragment.showSecondPage();
  }

  private void onStreamStatusChanged(final com.google.firebase.database.DataSnapshot streamDataSnapshot) {
    streamDataSnapshot.c();
    // Builds a StreamState from the snapshot's m and b children. Only a change of status acts:
    // live while paused removes the pause fragment, and paused while live shows it. Repeats and
    // other statuses leave the flag and fragments as they are, so two live updates in a row only
    // hide the pause fragment once.
    Long bids = (Long) streamDataSnapshot.child("b").a();
    Long tm = (Long) streamDataSnapshot.child("m").a();
    StreamState streamState = new StreamState(tm, bids);
    String ask = (String) streamDataSnapshot.child("c").a();
    if (streamState.status == StreamState.StreamStatus.GVLStreamStatusLive) {
      if (paused) {
        paused = false;
        hidePauseFragment();
      }
    } else if (streamState.status == StreamState.StreamStatus.GVLStreamStatusPaused) {
      if (!paused) {
        paused = true;
        showPauseFragment();
      }
    }
  }

  private void onStreamDataRemoved(final com.google.firebase.database.DataSnapshot streamDataSnapshot) {

  }

  /**
   * Inflates the pause and decorator layouts into the container first, so the fragment slots used
   * below exist. The decorator gets the listing's id, country, registration flag and registered
   * bidders. If the listing started paused, the pause fragment is shown right away.
   */
  private void setupViews() {
    LayoutInflater inflater = LayoutInflater.from(this);
    inflater.inflate(R.layout.stream_view_pause, container, true);
    inflater.inflate(R.layout.stream_view_decorator, container, true);
    decoratorFragment = StreamPlayerDecoratorFragment.newInstance(streamProperty.objectId, streamProperty.countryCode, streamProperty.userRegistered, streamProperty.registeredBidders);
    android.support.v4.app.FragmentTransaction streamDecoratorFragTransaction = getSupportFragmentManager().beginTransaction();
    streamDecoratorFragTransaction.replace(R.id.stream_view_decorator_fragment, decoratorFragment).commit();
    if (paused) {
      showPauseFragment();
    }
  }

  private void showPauseFragment() {
    // Built from the listing's id and country the first time, then reused.
    if (pauseFragment == null) {
      pauseFragment = StreamPlayerPauseFragment.newInstance(streamProperty.objectId, streamProperty.countryCode);
    }

    if (pauseFragment != null) {
      android.support.v4.app.FragmentTransaction streamPauseFragTransaction = getSupportFragmentManager().beginTransaction();
      // Uses replace rather than add, so showing again keeps a single pause fragment in the slot.
      streamPauseFragTransaction.replace(R.id.stream_view_pause_fragment, pauseFragment).commit();
    }
  }

  private void hidePauseFragment() {
    if (pauseFragment != null) {
      android.support.v4.app.FragmentTransaction streamPauseFragTransaction = getSupportFragmentManager().beginTransaction();
      // pauseFragment stays assigned after removal, so the next show puts the same instance back.
      streamPauseFragTransaction.remove(pauseFragment).commit();
    }
  }

  /**
   * Shows a toast and goes back. onBackPressed also releases any player and defers to React when
   * it exists. onCreate returns right after every call to this method.
   */
  private void showStreamNotFound() {
    Toast.makeText(this, "Cannot find stream", Toast.LENGTH_SHORT).show();
    onBackPressed();
  }

  /**
   * Listens on streamData/auctions_s, filtered by the listing's objectId. Callbacks a and b feed
   * onStreamStatusChanged, c only logs, and removals go to onStreamDataRemoved.
   */
  private void subscribeToStreamData() {
    // subscribe to stream status changes
    com.google.firebase.database.FirebaseDatabase firebaseDatabase = com.google.firebase.database.FirebaseDatabase.getInstance(((App)application).getFirebaseApp());
    com.google.firebase.database.DatabaseReference firebaseRootRef = firebaseDatabase.getReference();
    com.google.firebase.database.DatabaseReference streamDataRef = firebaseRootRef.child("streamData");
    // With no listing, nothing subscribes and streamQuery stays null, so unsubscribing later does
    // nothing.
    if (streamDataRef != null) {
      com.google.firebase.database.DatabaseReference auctionsDataRef = streamDataRef.child("auctions_s");
      if (auctionsDataRef != null) {
        if (streamProperty != null && auctionsDataRef != null) {
          streamQuery = auctionsDataRef.c().d(streamProperty.objectId);
          // Both the query and the listener are kept so unsubscribeFromStreamData can detach them.
          childListener = streamQuery.addChildEventListener(new com.google.firebase.database.ChildEventListener() {
            @Override
            public void a(com.google.firebase.database.DataSnapshot streamDataSnapshot, String previousChildKey) {
              Logger2.log(streamDataSnapshot);
              onStreamStatusChanged(streamDataSnapshot);
            }

            @Override
            public void b(com.google.firebase.database.DataSnapshot streamDataSnapshot, String previousChildKey) {
              Logger2.log(streamDataSnapshot);
              onStreamStatusChanged(streamDataSnapshot);
            }

            @Override
            public void c(com.google.firebase.database.DataSnapshot streamDataSnapshot, String previousChildKey) {
              Logger2.log(streamDataSnapshot);
            }

            @Override
            public void onChildRemoved(com.google.firebase.database.DataSnapshot streamDataSnapshot) {
              Logger2.log(streamDataSnapshot);
              onStreamDataRemoved(streamDataSnapshot);
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError firebaseError) {
              Logger2.log(firebaseError);
            }
          });
        }
      }
    }

  }

  private void unsubscribeFromStreamData() {
    // Does nothing when no subscription was made, as when onCreate returned early.
    if (streamQuery != null) {
      streamQuery.removeEventListener(childListener);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    hostActivity = this;
    // Window features must be requested before setContentView, which comes later in this method.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

    Intent intent = getIntent();
    licenseKey = intent.getStringExtra("key_license");

    String propertyId = intent.getStringExtra("key_property_id");

    // Each missing piece ends setup through showStreamNotFound: no id or license, an unknown
    // listing, no objectId, or no stream URL.
    if (TextUtils.isEmpty(propertyId) || TextUtils.isEmpty(licenseKey)) {
      showStreamNotFound();
      return;
    }

    streamProperty = streamRepository.getStream(propertyId);
    if (streamProperty == null) {
      showStreamNotFound();
      return;
    }

    if (TextUtils.isEmpty(streamProperty.objectId)) {
      showStreamNotFound();
      return;
    }

    if (streamProperty.stream == null || TextUtils.isEmpty(streamProperty.stream.streamUrl)) {
      showStreamNotFound();
      return;
    }

    // Seeds paused from the listing so setupViews can show the pause overlay before any Firebase
    // update arrives.
    if(streamProperty.stream.state.status == StreamState.StreamStatus.GVLStreamStatusPaused) {
      paused = true;
    }
    else {
      paused = false;
    }

    container = new RelativeLayout(this);
    container.setLayoutParams(lp);
    container.setBackgroundColor(android.graphics.Color.BLACK);

    // Retain the player between activity lifecycles
    android.app.FragmentManager fm = getFragmentManager();
    // A fragment found by tag means the activity was recreated, so its player is reused and only
    // re-pointed at this activity. On first launch a player is created, configured and stored in a
    // new fragment.
    dataFragment = (PlayerRetainFragment) fm.findFragmentByTag("data");
    if (dataFragment == null) {
      dataFragment = new PlayerRetainFragment();
      fm.beginTransaction().add(dataFragment, "data").commit();

      player = Streamer.create();

      BasePlayer.DataSource ds = player.new DataSource();

      ds.setLicense(licenseKey);

      // When the URL can't be split, the fragment is already added but holds no player. A
      // recreation then finds a null player and ends at showStreamNotFound too, and the player
      // created here is released through onBackPressed.
      if (!applyStreamUrl(ds, streamProperty.stream.streamUrl)) {
        showStreamNotFound();
        return;
      }

      // Only counted on first creation, so recreating the activity does not report another watch.
      tracker.watchLive(streamProperty.objectId);

      ds.setUsername("");
      ds.setPassword("");
      ds.setTimeout(200);
      player.setDataSource(ds);
      player.setEventListener(this);
      dataFragment.setPlayer(player);
    } else {
      player = dataFragment.getPlayer();
      if (player == null) {
        showStreamNotFound();
        return;
      }
      // Re-points player events at this new activity instance.
      player.setEventListener(this);
    }

    RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
    lp1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

    // Created after the player is in place, so onSurfaceTextureAvailable finds a non-null player.
    textureView = new AspectRatioTextureView(this);
    textureView.setLayoutParams(lp1);

    textureView.setSurfaceTextureListener(this);
    container.addView(textureView);

    player.start();
    setContentView(container);

    player.addListener(this);

    // Loads the bundled script with developer support off, starting in the resumed state. Its back
    // handler calls this activity's onBackPressed.
    reactInstanceManager = ReactInstanceManager.builder()
      .setApplication(getApplication())
      .setCurrentActivity(this)
      .setBundleAssetName("index.android.bundle")
      .setJSMainModulePath("index.android")
      .addPackage(new MainReactPackage())
      .setUseDeveloperSupport(false)
      .setInitialLifecycleState(LifecycleState.RESUMED)
      .setDefaultHardwareBackBtnHandler(new DefaultHardwareBackBtnHandler() {
        @Override
        public void invokeDefaultOnBackPressed() {
          StreamPlayerActivity.this.onBackPressed();
        }
      })
      .setNativeModuleCallExceptionHandler(new NativeModuleCallExceptionHandler() {
        @Override
        public void handleException(Exception e) {
          Logger2.log(e, "native exception");
        }
      })
      .build();

    // Runs after setContentView so the layouts go into the shown container. The subscription comes
    // last because its updates show or hide fragments in those slots.
    setupViews();

    subscribeToStreamData();

  }

  @Override
  public void onBackPressed() {
    // Releases the player in every case. With React present, back is handed to React instead of
    // the framework.
    releasePlayer();
    if (reactInstanceManager != null) {
      reactInstanceManager.onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    // On a configuration change the retained fragment hands the player to the new activity.
    if (!isChangingConfigurations()) {
      releasePlayer();
    }
    super.onDestroy();
    // Detaches the Firebase listener so later updates no longer reach this activity's fragments.
    unsubscribeFromStreamData();
    if (reactInstanceManager != null) {
      reactInstanceManager.onHostDestroy(this);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // React is null when onCreate returned early, so lifecycle forwarding is skipped then.
    if (reactInstanceManager != null) {
      reactInstanceManager.onHostPause(this);
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override
  public void onPostCreate(
    Bundle savedInstanceState,
    PersistableBundle persistentState) {
    super.onPostCreate(savedInstanceState, persistentState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (reactInstanceManager != null) {
      reactInstanceManager.onHostResume(this, this);
    }
  }

  @Override
  public void onAttachedToWindow() {
    if (mediaController != null) {
      mediaController.show(5000);
    }
    super.onAttachedToWindow();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (mediaController != null) {
      mediaController.show(5000);
    }
    return super.onTouchEvent(event);
  }

  @Override
  public void onSurfaceTextureAvailable(
    SurfaceTexture surface,
    int width,
    int height) {
    // A released player takes no surface. An existing Surface means the player already has one,
    // so only the size is passed for the new Surface.
    if (player == null) {
      return;
    }
    if (this.surface != null) {
      this.surface = new Surface(surface);
      player.surfaceChanged(this.surface, width, height);
    } else {
      this.surface = new Surface(surface);
      player.surfaceCreated(this.surface);
      player.surfaceChanged(this.surface, width, height);

      // Applies the video size here as well as on event code 7. A null format skips this, and when
      // it is not null the layout request is posted even if the dimensions are not positive.
      if (player != null && textureView != null) {
        final MediaFormat mediaFormat = player.getVideoFormat();

        if (mediaFormat != null) {
          int videoWidth = mediaFormat.getInteger("aspect-ratio-width");
          int videoHeight = mediaFormat.getInteger("aspect-ratio-height");

          if (videoWidth > 0 && videoHeight > 0) {
            textureView.setVideoDimension(videoWidth, videoHeight);
          }

          StreamPlayerActivity.this.runOnUiThread(new Runnable() {
            public void run() {
              textureView.requestLayout();
            }
          });
        }

      }
    }
  }

  /**
   * Returning true lets the TextureView release the SurfaceTexture. this.surface stays set, so the
   * next available texture only calls surfaceChanged.
   */
  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    if (player != null) {
      player.surfaceDestroyed(this.surface);
    }
    return true;
  }

  /**
   * Size changes are not passed to the player; onMeasure handles fitting the view.
   */
  @Override
  public void onSurfaceTextureSizeChanged(
    SurfaceTexture surface,
    int width,
    int height) {

  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {

  }
}
