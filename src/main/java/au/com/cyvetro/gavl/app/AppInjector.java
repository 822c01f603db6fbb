package au.com.cyvetro.gavl.app;

import au.com.cyvetro.gavl.common.MyMceBroadcastReceiver;

/**
 * The root component, built by DaggerAppComponent.Builder.
 */
public interface AppInjector {

    void inject(App app);

    void inject(MyMceBroadcastReceiver receiver);
}
