// Stands in for com.google.android.gms.maps.model.BitmapDescriptor (play-services-maps; no
// pre-AndroidX 16.x is served): names the image a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
