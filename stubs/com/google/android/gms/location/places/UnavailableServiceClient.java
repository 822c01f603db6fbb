// Part of the stand-ins for Places and App Invite (play-services-places and -appinvite are not
// served pre-AndroidX): the Api.Client that the served GoogleApiClient builds for their Api
// objects. It is a plain served GmsClient; no Play services app runs here, so connecting it fails
// the ordinary way (SERVICE_MISSING) and no service is ever bound.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class UnavailableServiceClient extends GmsClient<IInterface> {
    private final String action;

    private UnavailableServiceClient(Context context, Looper looper, ClientSettings settings,
            GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener failedListener, String action) {
        super(context, looper, 0, settings, callbacks, failedListener);
        this.action = action;
    }

    /** An Api named name whose client asks Play services for the service action. */
    public static Api<Api.ApiOptions.NoOptions> api(String name, final String action) {
        return new Api<>(name,
                new Api.AbstractClientBuilder<UnavailableServiceClient, Api.ApiOptions.NoOptions>() {
                    @Override
                    public UnavailableServiceClient buildClient(Context context, Looper looper,
                            ClientSettings settings, Api.ApiOptions.NoOptions options,
                            GoogleApiClient.ConnectionCallbacks callbacks,
                            GoogleApiClient.OnConnectionFailedListener failedListener) {
                        return new UnavailableServiceClient(context, looper, settings, callbacks,
                                failedListener, action);
                    }
                }, new Api.ClientKey<UnavailableServiceClient>());
    }

    @Override
    protected String getStartServiceAction() {
        return action;
    }

    @Override
    protected String getServiceDescriptor() {
        return action;
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        return null;
    }
}
