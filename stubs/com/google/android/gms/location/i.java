// Adapter under the shrunk name of com.google.android.gms.location.LocationServices (served,
// play-services-location 16.0.0).
package com.google.android.gms.location;

import android.app.Activity;

public class i {

    /** getFusedLocationProviderClient. */
    public static b_2 a(Activity activity) {
        return new b_2(LocationServices.getFusedLocationProviderClient(activity));
    }
}
