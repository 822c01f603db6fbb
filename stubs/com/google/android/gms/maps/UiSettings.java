// Stands in for com.google.android.gms.maps.UiSettings (play-services-maps; no pre-AndroidX 16.x
// is served) under the shrunk setter names the code calls. Which real setting each of a..e is
// cannot be told from the callers (all are turned off together), so each flag is kept under its
// own letter; the stand-in map draws no controls either way.
package com.google.android.gms.maps;

public final class UiSettings {
    private final boolean[] enabled = {true, true, true, true, true};

    UiSettings() {
    }

    public void a(boolean on) {
        enabled[0] = on;
    }

    public void b(boolean on) {
        enabled[1] = on;
    }

    public void c(boolean on) {
        enabled[2] = on;
    }

    public void d(boolean on) {
        enabled[3] = on;
    }

    public void e(boolean on) {
        enabled[4] = on;
    }
}
