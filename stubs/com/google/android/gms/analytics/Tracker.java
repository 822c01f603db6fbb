// Stands in for com.google.android.gms.analytics.Tracker (the pre-AndroidX play-services-analytics
// is not served); a(Map) is send. There is no analytics service here: each hit is only logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String TAG = "Tracker";

    public Tracker() {
    }

    /** send. */
    public void a(Map<String, String> hit) {
        Log.d(TAG, "hit not sent (no analytics service): " + hit);
    }
}
