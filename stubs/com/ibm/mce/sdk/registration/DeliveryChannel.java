// Stands in for com.ibm.mce.sdk.registration.DeliveryChannel of the IBM MCE push SDK (not
// served), with the registration broadcast's action and extras. Feedback is broadcast inside the
// app: an intent whose action is the broadcast action's name, with the payload as extras, limited
// to receivers holding permission when one is given.
package com.ibm.mce.sdk.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ibm.mce.sdk.api.Constants;

public final class DeliveryChannel {
    /** Intent actions start with this prefix, followed by the broadcast action's name. */
    public static final String ACTION_PREFIX = "com.ibm.mce.sdk.FEEDBACK.";
    /**
     * The broadcast the SDK sends inside the app once the device is registered, carrying the
     * registration's channel and user ids.
     */
    public static final String ACTION_REGISTERED = "com.ibm.mce.sdk.REGISTERED";
    public static final String EXTRA_CHANNEL_ID = "com.ibm.mce.sdk.CHANNEL_ID";
    public static final String EXTRA_USER_ID = "com.ibm.mce.sdk.USER_ID";

    private DeliveryChannel() {
    }

    public static void broadcastFeedback(Context context, Constants.Feedback.BroadcastAction action,
            Bundle payload, String permission) {
        Intent intent = new Intent(ACTION_PREFIX + action.name());
        intent.setPackage(context.getPackageName());
        if (payload != null) {
            intent.putExtras(payload);
        }
        context.sendBroadcast(intent, permission);
    }
}
