// Stands in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps; no
// pre-AndroidX 16.x is served), with the shrunk member the code calls.
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {

    BitmapDescriptorFactory() {
    }

    /** fromResource. */
    public static BitmapDescriptor a(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
