// Stands in for com.google.android.gms.location.places.Places under its shrunk name
// (play-services-places is not served); c is GeoDataApi.
package com.google.android.gms.location.places;

public final class i extends Places {
    public static final GeoDataApi c = new GeoDataApi();

    private i() {
    }
}
