/*
 * Copies four values from the root graph into App's package-private fields: the activity builder
 * map, the fragment builder map, the Context and the Application. App.onCreate builds the
 * component and then calls inject, which reaches injectMembers, so App's resolveBuilder and
 * builderFor only work once that has run. Each of the four providers is asked once per injection,
 * and create simply wraps the constructor.
 */
package au.com.cyvetro.gavl.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import au.com.cyvetro.gavl.ui.activity.base.ComponentBuilder;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Fills App's builder maps, context and application from the root graph.
 */
public final class AppMembersInjector implements MembersInjector<App> {
    private final Provider<Map<Class<? extends Activity>, Provider<ComponentBuilder>>> activityBuildersProvider;

    private final Provider<Map<Class<? extends Fragment>, Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder>>> fragmentBuildersProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Application> applicationProvider;

    public AppMembersInjector(
            Provider<Map<Class<? extends Activity>, Provider<ComponentBuilder>>> activityBuildersProvider,
            Provider<Map<Class<? extends Fragment>, Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder>>> fragmentBuildersProvider,
            Provider<Context> contextProvider,
            Provider<Application> applicationProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and first fails when injectMembers calls get on it.
        assert activityBuildersProvider != null;
        this.activityBuildersProvider = activityBuildersProvider;
        assert fragmentBuildersProvider != null;
        this.fragmentBuildersProvider = fragmentBuildersProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<App> create(
            Provider<Map<Class<? extends Activity>, Provider<ComponentBuilder>>> activityBuildersProvider,
            Provider<Map<Class<? extends Fragment>, Provider<au.com.cyvetro.gavl.ui.fragment.base.ComponentBuilder>>> fragmentBuildersProvider,
            Provider<Context> contextProvider,
            Provider<Application> applicationProvider) {
        return new AppMembersInjector(
                activityBuildersProvider, fragmentBuildersProvider, contextProvider, applicationProvider);
    }

    @Override
    public void injectMembers(App instance) {
        // A null target gets an explicit NullPointerException with a message, instead of failing
        // at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // None of the four assignments depends on another, so their order carries no rule.
        instance.activityBuilders = activityBuildersProvider.get();
        instance.fragmentBuilders = fragmentBuildersProvider.get();
        instance.context = contextProvider.get();
        instance.application = applicationProvider.get();
    }
}
