// Stands in for com.google.android.gms.appinvite.AppInviteReferral under its shrunk name (no
// pre-AndroidX play-services-appinvite is served). In the stand-in the deep link of an invitation
// intent is the intent's data URI.
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class d_2 {

    private d_2() {
    }

    /** getDeepLink: null for no intent or an intent without a link. */
    public static String b(Intent intent) {
        return intent == null ? null : intent.getDataString();
    }
}
