// Stands in for com.google.android.gms.maps.model.BitmapDescriptorFactory under its shrunk name
// (play-services-maps; no pre-AndroidX 16.x is served); b_2.a(int) is fromResource.
package com.google.android.gms.maps.model;

public final class b_2 extends BitmapDescriptorFactory {

    private b_2() {
    }
}
