package au.com.cyvetro.gavl.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application, which the graph hands out both as Context and as Application.
 */
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Context provideContext() {
        return application;
    }

    Application provideApplication() {
        return application;
    }
}
