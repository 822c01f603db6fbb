package au.com.cyvetro.gavl.ui.activity.base;

import android.app.Activity;

public interface ComponentResolver {

    /**
     * Returns a raw builder keyed by activity class, so callers cast it to their own builder type.
     */
    ComponentBuilder resolveBuilder(Class<? extends Activity> activity);

}
