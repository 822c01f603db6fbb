// Stands in for com.google.android.gms.location.FusedLocationProviderClient under its shrunk name.
// The fused location provider is part of Google Play services, which is not on this host: the last
// location is answered at once from Android's own LocationManager (the newest last known fix of
// its enabled providers), null when none is known.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.e.e_2;
import com.google.android.gms.tasks.Tasks;

public class b_2 {
    private final LocationManager manager;

    b_2(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** getLastLocation: a completed task; it fails when the app may not read the location. */
    public e_2<Location> e() {
        Location last = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
        } catch (SecurityException e) {
            return new e_2<>(Tasks.<Location>forException(e));
        }
        return new e_2<>(Tasks.forResult(last));
    }
}
