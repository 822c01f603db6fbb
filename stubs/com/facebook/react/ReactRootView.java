// Stands in for com.facebook.react.ReactRootView (React Native is not served in a version with the
// calls the code makes). No JavaScript runs here, so the root view stays empty.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {

    public ReactRootView(Context context) {
        super(context);
    }

    /** Would render moduleName from the bundle with the props; there is no bundle to run. */
    public void startReactApplication(ReactInstanceManager manager, String moduleName, Bundle initialProps) {
    }

    /** Would stop the app that startReactApplication started; none runs here. */
    public void unmountReactApplication() {
    }
}
