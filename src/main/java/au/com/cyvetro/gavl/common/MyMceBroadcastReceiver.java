package au.com.cyvetro.gavl.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import au.com.cyvetro.gavl.auction.InstallationManager;

/**
 * Receives the push service's broadcasts and keeps the Parse installation linked to the stored
 * channel and user IDs.
 */
public class MyMceBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set by ReceiverMembersInjector; null until the receiver is injected.
     */
    InstallationManager registrationClient;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without injection there is nothing to link.
        if (registrationClient != null) {
            registrationClient.syncInstallation();
        }
    }
}
