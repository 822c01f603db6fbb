// Stands in for com.google.android.gms.appinvite.AppInviteApi (no pre-AndroidX
// play-services-appinvite is served), with the shrunk member the code calls. The App Invite
// service is not here; its part is an invitation that the host may hold for the app, a deep link
// set through setPendingInvitation. getInvitation answers it once (a successful result whose intent
// carries the link as its data); with none it answers that there is no invitation. None by default.
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class AppInviteApi {
    private static String pendingDeepLink;

    AppInviteApi() {
    }

    /** The host's side: the invitation (a deep link) the app was opened with; null for none. */
    public static synchronized void setPendingInvitation(String deepLink) {
        pendingDeepLink = deepLink;
    }

    private static synchronized String takePendingInvitation() {
        String deepLink = pendingDeepLink;
        pendingDeepLink = null;
        return deepLink;
    }

    /** getInvitation. */
    public PendingResult<c_2> a(GoogleApiClient client, Activity activity, boolean autoLaunchDeepLink) {
        String deepLink = takePendingInvitation();
        final Status status = deepLink == null
                ? new Status(CommonStatusCodes.ERROR, "No invitation") : new Status(CommonStatusCodes.SUCCESS);
        final Intent intent = deepLink == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        return PendingResults.immediatePendingResult(new c_2() {
            @Override
            public Status a() {
                return status;
            }

            @Override
            public Intent b() {
                return intent;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }
}
