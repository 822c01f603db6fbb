// Stands in for com.ibm.mce.sdk.location.MceLocation of the IBM MCE push SDK (not served): a place
// the app watches, with its radius in metres and dwell time in seconds.
package com.ibm.mce.sdk.location;

public abstract class MceLocation {
    private final String id;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int dwellTime;

    protected MceLocation(String id, double latitude, double longitude, float radius, int dwellTime) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.dwellTime = dwellTime;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public int getDwellTime() {
        return dwellTime;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", latitude=" + latitude + ", longitude="
                + longitude + ", radius=" + radius + ", dwellTime=" + dwellTime + "}";
    }
}
