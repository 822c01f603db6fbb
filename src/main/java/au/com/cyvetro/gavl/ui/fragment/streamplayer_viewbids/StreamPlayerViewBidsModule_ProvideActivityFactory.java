/*
 * Dagger factory that supplies the module's FragmentActivity. get() delegates to provideActivity,
 * which rejects a null value through checkNotNull. The module is fixed at construction and read
 * again on every call.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.support.v4.app.FragmentActivity;

public final class StreamPlayerViewBidsModule_ProvideActivityFactory implements dagger.internal.Factory {
    private final StreamPlayerViewBidsModule module;

    public StreamPlayerViewBidsModule_ProvideActivityFactory(StreamPlayerViewBidsModule streamPlayerViewBidsModule) {
        // The assert runs only when assertions are enabled.
        assert streamPlayerViewBidsModule != null;
        module = streamPlayerViewBidsModule;
    }

    public static dagger.internal.Factory<FragmentActivity> create(StreamPlayerViewBidsModule streamPlayerViewBidsModule) {
        return new StreamPlayerViewBidsModule_ProvideActivityFactory(streamPlayerViewBidsModule);
    }

    public FragmentActivity provideActivity() {

        // Passes module.provideActivity() to Preconditions.checkNotNull along with the message text. That value is
        // null when the module was built before attachment.
        return dagger.internal.Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideActivity();
    }
}
