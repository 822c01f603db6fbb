// Stands in for com.google.android.gms.location.LocationServices under its shrunk name: hands out
// the fused location client's stand-in (Google Play services is not on this host).
package com.google.android.gms.location;

import android.app.Activity;

public class i {

    /** getFusedLocationProviderClient. */
    public static b_2 a(Activity activity) {
        return new b_2(activity);
    }
}
