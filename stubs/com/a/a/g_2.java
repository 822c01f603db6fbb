// Adapter under the shrunk name of Glide 3's com.bumptech.glide.Glide (served, glide 3.8.0):
// b(Context) and a(Fragment) = with(...).
package com.a.a;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;

public final class g_2 {

    private g_2() {
    }

    /** with(Context): requests that follow the application's lifecycle, or the activity's. */
    public static RequestManager b(Context context) {
        return new RequestManager(Glide.with(context));
    }

    /** with(Fragment): requests that are paused and cleared with the fragment. */
    public static RequestManager a(Fragment fragment) {
        return new RequestManager(Glide.with(fragment));
    }
}
