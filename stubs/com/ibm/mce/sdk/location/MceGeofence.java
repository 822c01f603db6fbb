// Stands in for com.ibm.mce.sdk.location.MceGeofence of the IBM MCE push SDK (not served): a
// circular geofence location.
package com.ibm.mce.sdk.location;

public class MceGeofence extends MceLocation {

    public MceGeofence(String id, double latitude, double longitude, float radius, int dwellTime) {
        super(id, latitude, longitude, radius, dwellTime);
    }
}
