// Stands in for com.google.android.gms.location.places.GeoDataApi (play-services-places is not
// served), with the shrunk member the code calls. The Places service is not here: every query is
// answered with no predictions.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GeoDataApi {

    GeoDataApi() {
    }

    /** getAutocompletePredictions. */
    public PendingResult<b_2> a(GoogleApiClient client, String query, LatLngBounds bounds,
            AutocompleteFilter filter) {
        return PendingResults.immediatePendingResult(
                new b_2(new Status(CommonStatusCodes.SUCCESS)));
    }
}
