/*
 * Runs the launch screen. It fills deviceInfo with location, country, public and local IP and
 * battery level, runs an update check, and opens the portal when ready. onCreate picks the update
 * route: a JSON feed with an APK download, a Play store check, or, outside production, only the
 * logo animation. onStart obtains location permission and a fix, and then loadStartupData fetches
 * IP info. Three flags, written from these callbacks, gate proceedIfReady, which needs the IP info
 * plus either the update check or the animation. onStop drops pending work and onDestroy
 * unregisters any download receiver still registered.
 */
package au.com.cyvetro.gavl.ui.activity.splash;

import android.support.v4.app.ActivityCompat;
import android.animation.Animator;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppPreferences;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.auction.AccessInfoReporter;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.dashboard.StreamDashboard;
import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.ui.activity.base.BaseActivity;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.navigation.Navigator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.i;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.animation_view)
    LottieAnimationView mAnimationView;
    Navigator navigator;
    StreamDashboard ipLookupService;
    AccountManager sessionStore;
    AccessInfoReporter configStore;
    AnalyticsTracker deviceInfo;
    /**
     * Collects what loadStartupData starts. onStop calls a() on it and swaps in a new instance, so
     * each start cycle adds to a fresh one.
     */
    io.b.b.a_2 disposables;
    /**
     * These three flags gate proceedIfReady. updateCheckDone is set when an update check ends
     * without a blocking update, animationDone is set when the demo animation ends, and
     * ipInfoLoaded is set after onIpInfoLoaded has filled deviceInfo.
     */
    boolean updateCheckDone = false;
    boolean animationDone = false;
    boolean ipInfoLoaded = false;
    /**
     * Holds the last fix from fetchLocation and stays null until a location task succeeds.
     */
    protected Location location;
    /**
     * Created in onCreate and used by fetchLocation; onStart relies on it already being set.
     */
    private com.google.android.gms.location.b_2 locationClient;
    /**
     * Non-null only while a download-complete receiver is registered, and cleared each time that
     * receiver is unregistered.
     */
    private BroadcastReceiver downloadReceiver;

    public SplashActivity() {
        // Creating the first holder here means loadStartupData, which is first reached after
        // onStart, always has one to add to.
        disposables = new io.b.b.a_2();
    }

    // Stores the GCM token and the instance ID in the device info.
    static Boolean registerPushToken(SplashActivity activity) throws IOException {
        // Each value is stored only when it is non-null, so a missing token or id keeps whatever
        // deviceInfo already holds. An IOException from the first lookup propagates and skips the
        // instance id step.
        String token = com.google.android.gms.iid.a_2.c(activity).a("YOUR_GCM_SENDER_ID", "GCM");
        if (token != null) {
            activity.deviceInfo.pushToken = token;
        }
        String instanceId = com.google.android.gms.iid.a_2.c(activity).a();
        if (instanceId != null) {
            activity.deviceInfo.instanceId = instanceId;
        }
        // Always returns true; failure shows only as the thrown IOException.
        return true;
    }

    static void onUpdateOfflineDialogClick(SplashActivity activity, DialogInterface dialog, int which) {
        // Ends the splash, ignoring the dialog and the button index.
        activity.finish();
    }

    static void onIpInfoLoaded(SplashActivity activity, JSONObject jsonObject) {
        // Country and coordinates from the IP lookup only fill gaps. fetchLocation writes them
        // before calling loadStartupData, so a real fix is never overwritten here. optString
        // returns an empty string for missing keys, so an empty JSONObject changes neither value.
        if (TextUtils.isEmpty(activity.deviceInfo.countryCode)) {
            final String countryCode = jsonObject.optString("countryCode");
            if (countryCode.isEmpty() == false) {
                activity.deviceInfo.countryCode = countryCode;
            }
        }
        if (TextUtils.isEmpty(activity.deviceInfo.coordinates)) {
            final String latitude = jsonObject.optString("lat");
            final String longitude = jsonObject.optString("lon");
            if (latitude.isEmpty() == false && longitude.isEmpty() == false) {
                // For lat "-33.86" and lon "151.2" this stores "-33.86,151.2"; both parts must be
                // non-empty for anything to be stored.
                activity.deviceInfo.coordinates = latitude + "," + longitude;
            }
        }
        // The "query" field of the response is taken as the public IP.
        final String query = jsonObject.optString("query");
        if (TextUtils.isEmpty(query) == false) {
            activity.deviceInfo.publicIp = query;
        }
        WifiManager wm = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // formatIpAddress turns the int address of the current Wi-Fi connection into dotted text.
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        if (TextUtils.isEmpty(ip) == false) {
            activity.deviceInfo.localIp = ip;
        }
        // getIntProperty exists only from Lollipop, so older devices leave batteryLevel untouched.
        // A capacity of 76 is stored as "76".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager bm = (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
            int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            activity.deviceInfo.batteryLevel = batLevel + "";
        }
        // The flag is set only after every field above is written, so a handover never sees a
        // half-filled deviceInfo.
        activity.ipInfoLoaded = true;
        activity.proceedIfReady();
    }

    static void onStorageDeniedDialogClick(SplashActivity activity, DialogInterface dialog, int which) {
        activity.finish();
    }

    static void onOfflineDialogClick(SplashActivity activity, DialogInterface dialog, int which) {
        activity.finish();
    }

    // Opens the portal once the update check or the splash animation is done and the IP info has loaded.
    final void proceedIfReady() {
        // Needs the IP info plus either the update check or the animation, and hands over once:
        // a later call (startup data loaded again) finds the splash finishing. Both branches finish
        // and open the portal; a set preference flag only adds a logout first.
        if ((this.animationDone || this.updateCheckDone) && this.ipInfoLoaded && !isFinishing()) {
            if (AppPreferences.getInstance().getFlag()) {
                sessionStore.logOut();
                finish();
                navigator.openPortal(this);
            } else {
                finish();
                navigator.openPortal(this);
            }
        }
    }

    /**
     * Asks the location client for a location. Whatever the outcome, the callback then calls
     * loadStartupData, so the IP lookup always starts after any fix has been recorded.
     */
    private void fetchLocation() {
        locationClient.e().a(this, new com.google.android.gms.e.a_2<Location>() {
            @Override
            public void a(com.google.android.gms.e.e_2<Location> task) {
                // Only a successful task with a non-null Location updates deviceInfo; otherwise
                // coordinates, country and the enabled flag stay as they were.
                if (task.a() && task.b() != null) {
                    SplashActivity.this.location = task.b();
                    SplashActivity.this.deviceInfo.coordinates = SplashActivity.this.location.getLatitude() + "," + SplashActivity.this.location.getLongitude();
                    SplashActivity.this.deviceInfo.locationEnabled = "Yes";
                    Logger.d("Successfully get location");
                    Logger.d(SplashActivity.this.location);
                    Geocoder geocoder = new Geocoder(SplashActivity.this);
                    List<Address> addresses = null;
                    // Geocoder failures are printed and ignored, which leaves addresses null and
                    // skips the country step. At most one address is requested.
                    try {
                        addresses = geocoder.getFromLocation(SplashActivity.this.location.getLatitude(), SplashActivity.this.location.getLongitude(), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (addresses != null && addresses.size() > 0) {
                        String countryCode = addresses.get(0).getCountryCode();
                        // Unlike onIpInfoLoaded, this overwrites countryCode unconditionally, and
                        // it may store null when the address has no country code.
                        SplashActivity.this.deviceInfo.countryCode = countryCode;
                        Logger.d("Successfully get country: " + countryCode);
                    }
                }
                loadStartupData();
            }
        });
    }

    /**
     * Called from onStart to choose between asking for permission and fetching the location
     * directly.
     */
    private boolean hasCoarseLocationPermission() {
        return ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCoarseLocationPermission() {
        // Request code 34 is the code onRequestPermissionsResult routes to its location branch.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 34);
    }

    private void requestLocationPermission() {
        // The same coarse request is issued whether or not a rationale for fine location should be
        // shown; only the log line differs.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            Logger.d("Displaying permission rationale to provide additional context.", new Object[0]);
            requestCoarseLocationPermission();
        } else {
            Logger.d("Requesting permission", new Object[0]);
            requestCoarseLocationPermission();
        }
    }

    /**
     * Starts two tasks and adds both to disposables. The first is the configStore IP fetch, with a
     * new empty JSONObject passed to c, whose result reaches onIpInfoLoaded through
     * SplashIpInfoConsumer. The second is a task built from SplashCallable.
     */
    private void loadStartupData() {
        this.disposables.a(this.configStore.fetchIpInfo(this).b(io.b.h.a_2.b()).c(new JSONObject()).a(io.b.a.b.a_2.a()).b(SplashIpInfoConsumer.create(this)));
        this.disposables.a(io.b.c_2.c(SplashCallable.create(this)).b(io.b.h.a_2.b()).a(io.b.h.a_2.b()).c(Boolean.valueOf(false)).e());
    }

    private void showStorageDeniedDialog() {
        // The OK button is wired through SplashDialogClickHandler, and the message asks the user
        // to grant storage access.
        new AlertDialog.Builder(this).setTitle(R.string.general_error).setMessage("Please grant permission to write external spaces.").setPositiveButton(android.R.string.ok, SplashDialogClickHandler.create(this)).create().show();
    }

    /**
     * Used on the production-China route. It checks the JSON feed at Constants.UPDATE_JSON_URL,
     * and if an update is available it downloads the APK into the public Downloads folder and
     * installs it only when its signature matches this app. An error or a no-update result sets
     * updateCheckDone and tries proceedIfReady.
     */
    private void checkForAppUpdate() {
        com.github.b.a.a_2 appUpdater = new com.github.b.a.a_2(this).a(com.github.b.a.a.c_2.JSON).a(Constants.UPDATE_JSON_URL).a(new com.github.b.a.a_2.b_2() {
            @Override
            public void a(com.github.b.a.a.a_2 error) {
                Logger.d("AppUpdater Error: " + error.name());
                SplashActivity.this.updateCheckDone = true;
                SplashActivity.this.proceedIfReady();
            }

            @Override
            public void a(com.github.b.a.b.b_2 update, Boolean isUpdateAvailable) {
                Logger.d("Latest Version: " + update.a());
                Logger.d("Latest Version Code: " + update.b());
                Logger.d("Release notes: " + update.c());
                Logger.d("URL: " + update.d());
                Logger.d("Is update available: " + Boolean.toString(isUpdateAvailable.booleanValue()));
                if (isUpdateAvailable.booleanValue()) {
                    Toast.makeText(SplashActivity.this, "Update available, please wait....", Toast.LENGTH_LONG).show();
                    SplashActivity.this.showProgress();
                    // The APK always goes to Downloads/ACME.apk, and any earlier file at that path
                    // is deleted before the download is enqueued.
                    final String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
                    String fileName = "ACME.apk";
                    String destination2 = destination + fileName;
                    final Uri uri = Uri.parse("file://" + destination2);
                    final File file = new File(destination2);
                    if (file.exists()) {
                        file.delete();
                    }
                    String url = update.d().toString();
                    DownloadManager downloadManager = (DownloadManager) SplashActivity.this.getSystemService("download");
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setDescription("Update to latest version");
                    request.setTitle("Acme Bidding");
                    request.setDestinationUri(uri);
                    downloadManager.enqueue(request);
                    BroadcastReceiver onComplete = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent arg1) {
                            SplashActivity.this.hideProgress();
                            // A mismatched or unreadable APK is deleted, the receiver removes
                            // itself, and startup continues as if no update existed.
                            if (!SplashActivity.this.hasMatchingSignature(file)) {
                                Logger.d("Downloaded update does not match the installed package signature");
                                file.delete();
                                SplashActivity.this.unregisterReceiver(this);
                                SplashActivity.this.downloadReceiver = null;
                                SplashActivity.this.updateCheckDone = true;
                                SplashActivity.this.proceedIfReady();
                                return;
                            }
                            Intent install = new Intent("android.intent.action.VIEW");
                            install.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Before API 24 the plain file uri goes to the installer. From API 24
                            // on, a FileProvider uri with authority package name plus ".provider"
                            // is used, and the read-grant flag lets the installer open it.
                            install.setDataAndType(Build.VERSION.SDK_INT < 24 ? uri : FileProvider.getUriForFile(SplashActivity.this, SplashActivity.this.getApplicationContext().getPackageName() + ".provider", file), "application/vnd.android.package-archive");
                            SplashActivity.this.startActivity(install);
                            SplashActivity.this.unregisterReceiver(this);
                            SplashActivity.this.downloadReceiver = null;
                            // After the installer is launched, the splash finishes without setting
                            // updateCheckDone, so it does not open the portal itself.
                            SplashActivity.this.finish();
                        }
                    };
                    // Kept in downloadReceiver so that onDestroy can unregister it if the activity
                    // ends before the download completes.
                    SplashActivity.this.registerReceiver(onComplete, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                    SplashActivity.this.downloadReceiver = onComplete;
                    // Returning here leaves updateCheckDone false while the download runs.
                    return;
                }
                SplashActivity.this.updateCheckDone = true;
                SplashActivity.this.proceedIfReady();
            }
        });
        // Without a network the check is skipped and a dialog is shown instead, and
        // updateCheckDone stays false.
        if (AppUtils.isNetworkConnected((Context) this)) {
            appUpdater.a();
        } else {
            new AlertDialog.Builder(this).setTitle(R.string.general_error).setMessage(R.string.general_error_message).setPositiveButton(android.R.string.ok, SplashDialogDismissHandler.create(this)).create().show();
        }
    }

    @Override
    protected void initComponent(ComponentResolver componentResolver) {
        // Resolves the splash component builder, gives it a module wrapping this activity, builds
        // it and stores it in component, and then has it inject this activity.
        this.component = ((SplashActivityComponent.SplashActivityComponentBuilder) componentResolver.resolveBuilder(SplashActivity.class)).setModule(new SplashActivityModule(this)).build();
        ((SplashActivityComponent) this.component).inject(this);
    }

    /**
     * Returns true only when the archive's package name equals this app's and its signature array
     * equals the installed one element by element. A null or empty archive signature list, missing
     * installed info, or NameNotFoundException gives false. For example, an APK with the same
     * package name but a different signing certificate returns false.
     */
    private boolean hasMatchingSignature(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed == null || installed.signatures == null) {
                return false;
            }
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Below API 23 this returns true at once. From API 23 on, if write access is missing it
     * requests it with code 35 and returns false, and the update check then waits for
     * onRequestPermissionsResult.
     */
    public boolean checkStoragePermission() {
        boolean isGranted = true;
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Logger.d("Permission is granted");
            } else {
                Logger.d("Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 35);
                isGranted = false;
            }
        } else {
            Logger.d("Permission is granted");
        }
        return isGranted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        this.locationClient = i.a(this);
        // Lottie reads the animation's image assets from the "images" folder.
        this.mAnimationView.setImageAssetsFolder("images");
        if (AppUtils.isNetworkConnected((Context) this)) {
            if (AppUtils.isProductionChina()) {
                if (checkStoragePermission()) {
                    checkForAppUpdate();
                }
            } else {
                // This updater is built for every non-China build but is only run in production.
                com.github.b.a.a_2 appUpdater = new com.github.b.a.a_2(this).a(com.github.b.a.a.c_2.GOOGLE_PLAY).a(new com.github.b.a.a_2.b_2() {
                        @Override
                        public void a(com.github.b.a.a.a_2 error) {
                            SplashActivity.this.updateCheckDone = true;
                            SplashActivity.this.proceedIfReady();
                        }

                        @Override
                        public void a(com.github.b.a.b.b_2 update, Boolean isUpdateAvailable) {
                            // An available update blocks startup: the dialog cannot be cancelled
                            // and updateCheckDone stays false, so the store button is the only way
                            // out.
                            if (isUpdateAvailable.booleanValue()) {
                                new AlertDialog.Builder(SplashActivity.this).setTitle("Update Available").setMessage("Please update new version from play store to continue.").setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // Tries the store app's market uri first and falls
                                            // back to the store web page when no activity handles
                                            // it; the splash finishes either way.
                                            SplashActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + SplashActivity.this.getPackageName())));
                                        } catch (ActivityNotFoundException e) {
                                            SplashActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + SplashActivity.this.getPackageName())));
                                        }
                                        SplashActivity.this.finish();
                                    }
                                }).setCancelable(false).show();
                            } else {
                                SplashActivity.this.updateCheckDone = true;
                                SplashActivity.this.proceedIfReady();
                            }
                        }
                    });
                if (AppUtils.isProduction()) {
                    if (appUpdater != null) {
                        appUpdater.a();
                    }
                } else {
                    // Outside production the animation takes the place of the update check as the
                    // second gate.
                    this.mAnimationView.setAnimation("logo_demo.json");
                    this.mAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            SplashActivity.this.animationDone = true;
                            SplashActivity.this.proceedIfReady();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    // The animation plays once, so onAnimationEnd fires and sets animationDone.
                    this.mAnimationView.loop(false);
                    this.mAnimationView.playAnimation();
                }
            }
        } else new AlertDialog.Builder(this).setTitle(R.string.general_error).setMessage(R.string.general_error_message).setPositiveButton(android.R.string.ok, SplashExitClickListener.create(this)).create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isStartUpCall = false;
        Logger.d("onRequestPermissionResult", new Object[0]);
        if (requestCode == 34) {
            isStartUpCall = true;
            // An empty result array is logged as a cancelled interaction, and startup goes on
            // without a location.
            if (grantResults.length <= 0) {
                Logger.d("Get Location: User interaction was cancelled.", new Object[0]);
                loadStartupData();
            } else if (grantResults[0] == 0) {
                fetchLocation();
            } else {
                Logger.e("Location permission denied.");
                loadStartupData();
            }
        } else if (requestCode == 35) {
            if (grantResults.length <= 0) {
                Logger.d("Get write external: User interaction was cancelled.", new Object[0]);
                showStorageDeniedDialog();
            } else if (grantResults[0] == 0) {
                checkForAppUpdate();
            } else {
                showStorageDeniedDialog();
            }
        } else if (requestCode == 36 && Build.VERSION.SDK_INT >= 23) {
            Settings.canDrawOverlays(this);
        }
        if (!isStartUpCall) {
            loadStartupData();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!hasCoarseLocationPermission()) {
            requestLocationPermission();
        } else {
            fetchLocation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calls a() on the current holder and then swaps in a new one, so work added after the
        // next onStart goes to a fresh instance.
        this.disposables.a();
        this.disposables = new io.b.b.a_2();
    }

    @Override
    protected void onDestroy() {
        // The receiver nulls this field whenever it unregisters itself, so this runs only while
        // one is still registered; Android would reject a second unregister with
        // IllegalArgumentException.
        if (this.downloadReceiver != null) {
            unregisterReceiver(this.downloadReceiver);
            this.downloadReceiver = null;
        }
        super.onDestroy();
    }
}
