package au.com.cyvetro.gavl.ui.activity.base;

import android.app.Activity;

import dagger.MembersInjector;

/**
 * Lets ComponentBuilder require an injector bound to an Activity type. Activities call inject;
 * injectMembers hands on to it, so both names fill the same fields.
 */
public interface ActivityProvider<T extends Activity> extends MembersInjector<T> {

    void inject(T activity);

    @Override
    default void injectMembers(T activity) {
        inject(activity);
    }
}
