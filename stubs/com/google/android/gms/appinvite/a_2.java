// Stands in for com.google.android.gms.appinvite.AppInvite under its shrunk name (no pre-AndroidX
// play-services-appinvite is served): a is API, b is AppInviteApi.
package com.google.android.gms.appinvite;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.places.StandInServiceClient;

public final class a_2 {
    public static final Api<Api.ApiOptions.NoOptions> a = StandInServiceClient.api("AppInvite.API");
    public static final AppInviteApi b = new AppInviteApi();

    private a_2() {
    }
}
