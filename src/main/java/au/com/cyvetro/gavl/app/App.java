package au.com.cyvetro.gavl.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import au.com.cyvetro.gavl.common.AppPreferences;
import au.com.cyvetro.gavl.common.Constants;
import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;
import au.com.cyvetro.gavl.ui.activity.base.ComponentResolver;
import au.com.cyvetro.gavl.ui.fragment.base.ComponentProvider;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.parse.Parse;

import java.util.Map;

import javax.inject.Provider;

/**
 * The application: connects Parse to the server of the settings, opens the Firebase app, builds
 * the object graph and hands each activity and fragment the builder of its own component.
 */
public class App extends Application implements ComponentResolver, ComponentProvider {

    /**
     * Filled by DaggerAppComponent.inject, through AppMembersInjector, at the end of onCreate.
     */
    Map<Class<? extends Activity>, Provider<ComponentBuilder>> activityBuilders;

    Map<Class<? extends Fragment>, Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder>>
            fragmentBuilders;

    Context context;

    Application application;

    private FirebaseApp firebaseApp;

    private Tracker tracker;

    private AppInjector injector;

    /**
     * The fragment-side view of the application a context belongs to.
     */
    public static ComponentProvider getFragmentInjectorFrom(Context context) {
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The preferences name the server, so they are read before Parse is set up.
        AppPreferences.getInstance().init(this);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(Constants.PARSE_APPLICATION_ID)
                .clientKey(Constants.PARSE_CLIENT_KEY)
                .server(AppPreferences.getInstance().getValue())
                .build());
        // The login and logout paths use Facebook's LoginManager, which needs the SDK started.
        FacebookSdk.sdkInitialize(this);
        firebaseApp = FirebaseApp.initializeApp(this);
        tracker = new Tracker();
        injector = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        injector.inject(this);
    }

    /** The root component, for classes the system creates outside any activity (receivers). */
    public AppInjector getInjector() {
        return injector;
    }

    public FirebaseApp getFirebaseApp() {
        return firebaseApp;
    }

    public Tracker getTracker() {
        return tracker;
    }

    /**
     * Each call yields a new builder; an activity class that has none registered throws.
     */
    @Override
    public ComponentBuilder resolveBuilder(Class<? extends Activity> activity) {
        return activityBuilders.get(activity).get();
    }

    @Override
    public au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder builderFor(
            Class<? extends Fragment> fragment) {
        return fragmentBuilders.get(fragment).get();
    }
}
