package au.com.cyvetro.gavl.ui.fragment.streamplayer_viewbids;

import android.support.v4.b.w;

import au.com.cyvetro.gavl.ui.fragment.base.ComponentModule;

public class StreamPlayerViewBidsModule extends ComponentModule<StreamPlayerViewBidsFragment> {

    w activity;

    public StreamPlayerViewBidsModule(StreamPlayerViewBidsFragment fragment) {
        super(fragment);
        // Captured once, so it is null if the fragment was not attached when the module was built.
        activity = fragment.getActivity();
    }

    w provideActivity() {
        return activity;
    }
}
