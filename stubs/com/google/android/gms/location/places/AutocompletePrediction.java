// Stands in for com.google.android.gms.location.places.AutocompletePrediction
// (play-services-places is not served); b() is the shrunk name of getPlaceId.
package com.google.android.gms.location.places;

public interface AutocompletePrediction {
    String getPlaceId();

    String b();
}
