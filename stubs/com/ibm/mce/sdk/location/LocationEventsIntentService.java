// Stands in for com.ibm.mce.sdk.location.LocationEventsIntentService of the IBM MCE push SDK (not
// served). The SDK reports location events to the MCE server; there is none here, so each event
// is only logged.
package com.ibm.mce.sdk.location;

import android.content.Context;

import com.ibm.mce.sdk.util.Logger;

public final class LocationEventsIntentService {
    private static final String TAG = "@Location.@Events";

    private LocationEventsIntentService() {
    }

    public static void sendLocationEvent(Context context, String type, String id, String event) {
        Logger.d(TAG, "location event not sent (no MCE server): " + type + " " + id + " " + event);
    }
}
