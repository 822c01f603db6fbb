// Stands in for com.google.android.gms.appinvite.AppInviteApi (no pre-AndroidX
// play-services-appinvite is served), with the shrunk member the code calls. The App Invite
// service is not here, so there is never an invitation: the result carries a status saying the
// API is not connected and no intent.
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class AppInviteApi {

    AppInviteApi() {
    }

    /** getInvitation. */
    public PendingResult<c_2> a(GoogleApiClient client, Activity activity, boolean autoLaunchDeepLink) {
        final Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "App Invite API is not available");
        return PendingResults.immediatePendingResult(new c_2() {
            @Override
            public Status a() {
                return status;
            }

            @Override
            public Intent b() {
                return null;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }
}
