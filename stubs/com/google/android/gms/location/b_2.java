// Adapter under the shrunk name of com.google.android.gms.location.FusedLocationProviderClient
// (served, play-services-location 16.0.0): wraps the real client.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.e.e_2;

public class b_2 {
    private final FusedLocationProviderClient client;

    b_2(FusedLocationProviderClient client) {
        this.client = client;
    }

    /** getLastLocation: the last known location; its result is null when none is known. */
    public e_2<Location> e() {
        return new e_2<>(client.getLastLocation());
    }
}
