// Stands in for com.google.android.gms.analytics.HitBuilders under its shrunk name (the pre-AndroidX
// play-services-analytics is not served). The nested a_2 is EventBuilder; a hit is the map of
// measurement-protocol parameters that a Tracker sends.
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {

    private d_2() {
    }

    public static final class a_2 {
        private final Map<String, String> hit = new HashMap<>();

        public a_2() {
            hit.put("&t", "event");
        }

        /** setCategory. */
        public a_2 a(String category) {
            hit.put("&ec", category);
            return this;
        }

        /** setAction. */
        public a_2 b(String action) {
            hit.put("&ea", action);
            return this;
        }

        /** setLabel. */
        public a_2 c(String label) {
            hit.put("&el", label);
            return this;
        }

        /** build. */
        public Map<String, String> a() {
            return new HashMap<>(hit);
        }
    }
}
