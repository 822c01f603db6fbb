// Stands in for com.google.android.gms.maps.model.Marker (play-services-maps; no pre-AndroidX
// 16.x is served), with the shrunk member the code calls. It keeps what its options set.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final MarkerOptions options;
    private Object tag;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /** getTag. */
    public Object b() {
        return tag;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
