// Stands in for com.google.android.gms.location.places.Places (play-services-places is not
// served); a is the shrunk name of GEO_DATA_API. The shrunk class name of Places is i.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public class Places {
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = StandInServiceClient.api("Places.GEO_DATA_API");
    public static final Api<Api.ApiOptions.NoOptions> a = GEO_DATA_API;

    Places() {
    }
}
