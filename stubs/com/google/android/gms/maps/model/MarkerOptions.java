// Stands in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps; no
// pre-AndroidX 16.x is served), with the shrunk members the code calls.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    String snippet;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    /** icon. */
    public MarkerOptions a(BitmapDescriptor descriptor) {
        return icon(descriptor);
    }

    /** title. */
    public MarkerOptions a(String text) {
        title = text;
        return this;
    }

    /** snippet. */
    public MarkerOptions b(String text) {
        snippet = text;
        return this;
    }
}
