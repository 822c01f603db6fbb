package au.com.cyvetro.gavl.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import au.com.cyvetro.gavl.app.App;
import au.com.cyvetro.gavl.auction.InstallationManager;

import com.ibm.mce.sdk.registration.DeliveryChannel;
import com.parse.ParseUser;

/**
 * Receives the push service's registration broadcast, stores the channel and user IDs it carries
 * and keeps the Parse installation linked to them.
 */
public class MyMceBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set by ReceiverMembersInjector, through the app's component, when a broadcast arrives.
     */
    InstallationManager registrationClient;

    @Override
    public void onReceive(Context context, Intent intent) {
        ((App) context.getApplicationContext()).getInjector().inject(this);
        registrationClient.saveUserCredentials(intent.getStringExtra(DeliveryChannel.EXTRA_CHANNEL_ID),
                intent.getStringExtra(DeliveryChannel.EXTRA_USER_ID));
        // As on the dashboard, the installation is linked only for a logged-in user; otherwise the
        // dashboard links it after the next login.
        if (ParseUser.getCurrentUser() != null) {
            registrationClient.syncInstallation();
        }
    }
}
