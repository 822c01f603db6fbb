// Stands in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps; no
// pre-AndroidX 16.x is served).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
