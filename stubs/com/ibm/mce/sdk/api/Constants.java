// Stands in for com.ibm.mce.sdk.api.Constants of the IBM MCE push SDK (not served): the feedback
// broadcast actions the geofence service sends.
package com.ibm.mce.sdk.api;

public final class Constants {

    private Constants() {
    }

    public static final class Feedback {

        private Feedback() {
        }

        public enum BroadcastAction {
            GEOFENCE_ENTRY,
            GEOFENCE_EXIT,
            GEOFENCE_DWELL
        }
    }
}
