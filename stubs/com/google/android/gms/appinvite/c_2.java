// Stands in for com.google.android.gms.appinvite.AppInviteInvitationResult under its shrunk name
// (no pre-AndroidX play-services-appinvite is served): a is getStatus, b getInvitationIntent.
package com.google.android.gms.appinvite;

import android.content.Intent;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface c_2 extends Result {
    Status a();

    Intent b();
}
