// Stands in for com.google.android.gms.maps.MapsInitializer (play-services-maps; no pre-AndroidX
// 16.x is served). The stand-in map needs no renderer, so there is nothing to load.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
