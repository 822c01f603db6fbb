// Stands in for com.ibm.mce.sdk.location.MceLocationJson of the IBM MCE push SDK (not served): a
// location as the JSON object that travels in feedback broadcasts.
package com.ibm.mce.sdk.location;

import org.json.JSONException;
import org.json.JSONObject;

public final class MceLocationJson {

    private MceLocationJson() {
    }

    public static JSONObject locationToJSON(MceLocation location) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", location.getId());
        json.put("latitude", location.getLatitude());
        json.put("longitude", location.getLongitude());
        json.put("radius", (double) location.getRadius());
        json.put("dwellTime", location.getDwellTime());
        return json;
    }
}
