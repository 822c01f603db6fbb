// Stands in for com.ibm.mce.sdk.location.LocationManager of the IBM MCE push SDK (not served). The
// SDK looks locations up in the store its sync with the MCE server fills; no server syncs here, so
// the store is empty: no id is known.
package com.ibm.mce.sdk.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LocationManager {

    private LocationManager() {
    }

    /** The stored location with this id, or null. */
    public static MceLocation getLocation(Context context, String id) {
        return null;
    }

    /** The stored locations among these ids; unknown ids are left out. */
    public static List<MceLocation> getLocations(Context context, Collection<String> ids) {
        return new ArrayList<>();
    }
}
