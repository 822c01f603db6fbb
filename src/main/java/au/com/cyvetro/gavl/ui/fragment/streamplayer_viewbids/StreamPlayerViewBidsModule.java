/*
 * Dagger module for the fragment's component. It records the host activity once, at construction,
 * and provideActivity returns that stored value, which is null if the fragment was not yet
 * attached.
 */
package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.support.v4.app.FragmentActivity;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class StreamPlayerViewBidsModule extends ComponentModule<StreamPlayerViewBidsFragment> {

    FragmentActivity activity;

    public StreamPlayerViewBidsModule(StreamPlayerViewBidsFragment fragment) {
        super(fragment);
        activity = fragment.getActivity();
    }

    FragmentActivity provideActivity() {
        return activity;
    }
}
