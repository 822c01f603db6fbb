/*
 * Keeps the device's registered geofences in step with the pending add and remove lists stored in
 * LocationPreferences. ensureGeofenceOperations marks a task active and connects the Google API
 * client. onConnected then runs performGeofenceUpdate on a new thread, which submits all pending
 * adds and, only when none remain, the pending removals. Each result comes back through a
 * ResultCallback into onAddGeofencesResult or onRemoveGeofencesByRequestIdsResult, which record
 * the outcome and call performGeofenceUpdate again until both lists are empty; at that point the
 * client is disconnected and the task marked inactive, which also happens on a failed result.
 * Every read-modify-write of the stored LocationsState here happens while holding
 * GEOFENCE_OPERATIONS_SYNC.
 */
package com.ibm.mce.sdk.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationServices;
import com.ibm.mce.sdk.location.LocationPreferences.LocationsState;
import com.ibm.mce.sdk.util.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers or unregister the geofences request in {@link LocationPreferences} to/from the device.
 */
public class GeofencesManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5725E28, 5725S01, 5725I03\n\u05b2\u00a9 Copyright Example Corp. 2016, ${YEAR}.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    /**
     * Lazily created singleton; volatile so that the unlocked read in getInstance sees a fully
     * built instance.
     */
    private static volatile GeofencesManager instance = null;
    /**
     * Guards only the creation of the singleton.
     */
    private static final Object LOCK = new Object();

    /**
     * Lock that serializes changes to the stored LocationsState and the connect or disconnect
     * steps in this class; being public, it is reachable from other classes.
     */
    public static final Object GEOFENCE_OPERATIONS_SYNC = new Object();

    private static final String TAG = "@Location.$Geofence.@Manager";

    private Context context;
    private GoogleApiClient googleApiClient;

    protected GeofencesManager(Context context) {
        this.context = context;
        // The client is built once with this object as both the connection listener and the
        // failure listener, so connection events land in onConnected, onConnectionFailed and
        // onConnectionSuspended.
        googleApiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API)
            .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
    }

    /**
     * Builds one circular geofence per location, using the location id as its request id and
     * watching enter, exit and dwell. The dwell time is multiplied by 1000 to give the loitering
     * delay in milliseconds, so a dwell time of 30 gives 30000; every geofence gets the same fixed
     * expiration duration. All of them are submitted in one addGeofences call.
     */
    private void addNewGeofences(List<MceLocation> newGeofences) {
        try {
            List<Geofence> geofences = new ArrayList<Geofence>(newGeofences.size());
            for (MceLocation l : newGeofences) {
                Logger.v(TAG, "[qamark] addNewGeofences: added geofence trigger for: " + l);

                // Build the geofence object
                Geofence g = new Geofence.Builder().setCircularRegion(l.getLatitude(), l.getLongitude(), l.getRadius()).setRequestId(l.getId()).setTransitionTypes(
                    Geofence.GEOFENCE_TRANSITION_DWELL | Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).setLoiteringDelay(l.getDwellTime() * 1000).setExpirationDuration(1471228928L).build();
                geofences.add(g);
            }

            // The callback gets the same list so it can report the request ids back; the result
            // arrives asynchronously in onAddGeofencesResult.
            setResultCallback(LocationServices.GeofencingApi.addGeofences(googleApiClient, geofences, getTransitionPendingIntent()), new AddGeofencesCallback(this, geofences));
        } catch (Throwable t) {
            // Any failure while building or submitting ends the task: the client is disconnected
            // and the active flag is cleared.
            Logger.e(TAG, "unexpected error while building geofences triggers", t);
            disconnectClient();
        }
    }

    /**
     * Formats a Location's coordinates, provider and accuracy into one log line.
     */
    private String createDebugString(Location location) {
        return "lat = " + location.getLatitude() + " lng = " + location.getLongitude() + " provider = " + location.getProvider() + " accuracy = " + location.getAccuracy();
    }

    /**
     * Ends the current task by disconnecting the client and clearing the active flag, so that the
     * next ensureGeofenceOperations can start a new task. It takes the lock itself, which is
     * reentrant when it is called from inside an already synchronized block.
     */
    private void disconnectClient() {
        synchronized (GEOFENCE_OPERATIONS_SYNC) {
            disconnectGoogleApiClient();
            setInactiveState();
        }
    }

    /**
     * Double-checked creation: the unlocked read is the fast path, and the second check under LOCK
     * stops two threads from building two instances. Only the context from the first call is kept,
     * and later contexts are ignored.
     */
    public static GeofencesManager getInstance(Context context) {
        if (null != instance) {
            return instance;
        }

        synchronized (LOCK) {
            if (null == instance()) {
                instance = new GeofencesManager(context);
            }
            return instance();
        }

    }

    /**
     * Get the pending intent to send to the geofencing api with the default flags of FLAG_UPDATE_CURRENT.
     */
    private PendingIntent getTransitionPendingIntent() {
        Intent intent = new Intent(context, GeofenceIntentService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // every batch delivers its transitions to GeofenceIntentService.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static GeofencesManager instance() {
        return instance;
    }

    private boolean isServicesConnected() {
        // Play services counts as available only when the result code is exactly SUCCESS.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        return resultCode == ConnectionResult.SUCCESS;
    }

    /**
     * Runs one step of the task. It returns false only when nothing is left to do and the client
     * has been disconnected.
     */
    private boolean performGeofenceUpdate() {
        Logger.v(TAG, "performGeofenceUpdate");

        synchronized (GEOFENCE_OPERATIONS_SYNC) {
            Logger.v(TAG, "performGeofenceUpdate in sync");

            boolean connected = true;

            LocationsState currentState = LocationPreferences.getCurrentLocationsState(context);
            // Adds take priority, and removals run only once the add list is empty.
            if (currentState.getGeofencesToAdd().isEmpty()) {
                Logger.v(TAG, "performGeofenceUpdate - thread: no geofences found");
                if (currentState.getGeofencesToRemove().isEmpty()) {
                    Logger.d(TAG, "performGeofenceUpdate - thread: no deprecated geofences found - disconnecting");
                    connected = false;
                    disconnectClient();
                } else {
                    Logger.v(TAG, "performGeofenceUpdate - thread: found deprecated geofences - removing all deprecated geofences");

                    // The task start is recorded before the removal request and the state is saved
                    // after it, all under the lock, so the result handler, which also takes the
                    // lock, reads the saved state.
                    currentState.removeTaskStarted();
                    removeGeofences(LocationManager.getLocations(context, currentState.getGeofencesToRemove()));

                    LocationPreferences.setCurrentLocationsState(context, currentState);
                }
            } else {
                // On this path the state is saved before the add request is sent.
                currentState.addTaskStarted();
                LocationPreferences.setCurrentLocationsState(context, currentState);

                addNewGeofences(LocationManager.getLocations(context, currentState.getGeofencesToAdd()));
            }

            return connected;
        }
    }

    private void removeGeofences(List<MceLocation> geofences) {
        Logger.v(TAG, "removeGeofences: removing geofence trigger for: " + geofences);
        // Removal works by request id only, so the ids must match those that were set when the
        // geofences were added.
        List<String> removeRequestIds = new ArrayList<String>(geofences.size());
        for (MceLocation r : geofences) {
            removeRequestIds.add(r.getId());
        }

        setResultCallback(LocationServices.GeofencingApi.removeGeofences(googleApiClient, removeRequestIds), new RemoveDeprecatedGeofencesCallback(this));
    }

    /**
     * Reads, changes and writes back the stored state; every caller holds GEOFENCE_OPERATIONS_SYNC
     * around it.
     */
    private void setInactiveState() {
        LocationsState currentState = LocationPreferences.getCurrentLocationsState(context);
        currentState.setIsTaskActive(false);
        LocationPreferences.setCurrentLocationsState(context, currentState);
    }

    /**
     * Attaches the callback by reflection, looking up a public setResultCallback(ResultCallback)
     * on the result's runtime class and invoking it. If the lookup or the call throws, the error
     * is logged and the callback never runs, so no result handler moves the task forward.
     */
    @SuppressWarnings("unchecked")
    private void setResultCallback(PendingResult<Status> pendingResult, ResultCallback<Status> callback) {
        try {
            pendingResult.getClass().getMethod("setResultCallback", new Class[] { ResultCallback.class }).invoke(pendingResult, callback);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to set callback", e);
        }
    }

    // =====================================================================================
    // Reflective wrapper methods around the Google API client
    // =====================================================================================
    
    protected void connectGoogleApiClient() {
        // Calls connect by reflection through the method declared on the client's runtime class;
        // exceptions are logged and swallowed. The method is protected, so a subclass can replace
        // the connection step.
        try {
            googleApiClient.getClass().getDeclaredMethod("connect").invoke(googleApiClient);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to connect", e);
        }
    }

    protected void disconnectGoogleApiClient() {
        try {
            // Reflective counterpart of connectGoogleApiClient for disconnect; exceptions are
            // logged and swallowed.
            googleApiClient.getClass().getDeclaredMethod("disconnect").invoke(googleApiClient);
        } catch (Exception e) {
            Logger.e(TAG, "Failed to connect", e);
        }
    }

    /**
     * Starting point for work: it connects and marks the task active only when no task is active
     * and at least one list is non-empty, so repeated calls while a task runs do nothing.
     */
    public void ensureGeofenceOperations() {
        synchronized (GEOFENCE_OPERATIONS_SYNC) {
            LocationsState currentState = LocationPreferences.getCurrentLocationsState(context);

            if (!currentState.isTaskActive() && (!currentState.getGeofencesToAdd().isEmpty() || !currentState.getGeofencesToRemove().isEmpty())) {
                connectGoogleApiClient();
                currentState.setIsTaskActive(true);
                LocationPreferences.setCurrentLocationsState(context, currentState);
            }
        }
    }

    /**
     * A status code of 0 counts as success. On failure the task is closed and the client
     * disconnected; on success the added ids are recorded and performGeofenceUpdate runs the next
     * step, which may be the removals.
     */
    public void onAddGeofencesResult(int statusCode, String[] geofenceRequestIds) {
        synchronized (GEOFENCE_OPERATIONS_SYNC) {
            LocationsState currentState = LocationPreferences.getCurrentLocationsState(context);

            if (0 != statusCode) {
                Logger.e(TAG, "Adding geofences failed: " + statusCode + " -> " + Arrays.asList(geofenceRequestIds));
                currentState.taskCompleted();
                LocationPreferences.setCurrentLocationsState(context, currentState);
                disconnectClient();
            } else {
                Logger.d(TAG, "onAddGeofencesResult: adding geofences succeeded: " + Arrays.asList(geofenceRequestIds));
                currentState.geofencesAdded(geofenceRequestIds);
                LocationPreferences.setCurrentLocationsState(context, currentState);
                performGeofenceUpdate();

            }
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        Logger.d(TAG, "onConnected: event received");

        // Geofence updates run on a separate thread
        new Thread(new Runnable() {

            @Override
            public void run() {
                Logger.v(TAG, "performGeofenceUpdate in thread");
                // The update runs on a new thread, not on the connection callback's thread;
                // performGeofenceUpdate takes the lock itself.
                performGeofenceUpdate();
            }

        }).start();

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        synchronized (GEOFENCE_OPERATIONS_SYNC) {
            // A failed connection clears the active flag so that a later ensureGeofenceOperations
            // can try again.
            setInactiveState();
            Logger.v(TAG, "onConnectionFailed: Location client connection failed: " + result.getErrorCode());
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        synchronized (GEOFENCE_OPERATIONS_SYNC) {
            // A suspended connection also clears the active flag, which lets
            // ensureGeofenceOperations reconnect.
            setInactiveState();
            Logger.v(TAG, "onConnectionSuspended: event received.");
        }
    }

    public void onDisconnected() {
        Logger.v(TAG, "onDisconnected: event received.");
    }

    public void onRemoveGeofencesByPendingIntentResult(int statusCode) {
        // Uses the same rule as the other result handlers, where 0 means success, for removing all
        // geofences by pending intent.
        if (0 != statusCode) {
            Logger.e(TAG, "Removing all geofences failed");
            disconnectClient();
        } else {
            Logger.v(TAG, "onRemoveGeofencesByPendingIntentResult: event received. removing all geofences succeeded");
            performGeofenceUpdate();
        }
    }

    public void onRemoveGeofencesByRequestIdsResult(int statusCode) {
        synchronized (GEOFENCE_OPERATIONS_SYNC) {
            LocationsState currentState = LocationPreferences.getCurrentLocationsState(context);

            // Mirrors onAddGeofencesResult for removals: a failure logs the geofences in the task
            // and ends the task, and success records the removal and continues.
            if (0 != statusCode) {
                Logger.e(TAG, "Removing deprecated geofences failed: " + statusCode + " -> " + currentState.getCurrentGeofencesInTask());
                currentState.taskCompleted();
                LocationPreferences.setCurrentLocationsState(context, currentState);
                disconnectClient();
            } else {
                Logger.d(TAG, "onRemoveGeofencesByRequestIdsResult: removing deprecated geofences succeeded: " + currentState.getCurrentGeofencesInTask());
                currentState.geofencesRemoved();
                LocationPreferences.setCurrentLocationsState(context, currentState);
                performGeofenceUpdate();
            }
        }
    }

    private static class RemoveDeprecatedGeofencesCallback implements ResultCallback<Status> {

        private GeofencesManager controller;

        private RemoveDeprecatedGeofencesCallback(GeofencesManager controller) {
            this.controller = controller;
        }

        @Override
        public void onResult(Status status) {
            // Passes a removal Status to onRemoveGeofencesByRequestIdsResult as its bare status
            // code.
            controller.onRemoveGeofencesByRequestIdsResult(status.getStatusCode());
        }
    }

    private static class AddGeofencesCallback implements ResultCallback<Status> {

        private GeofencesManager controller;
        private List<Geofence> geofences;

        private AddGeofencesCallback(GeofencesManager controller, List<Geofence> geofences) {
            this.controller = controller;
            this.geofences = geofences;
        }

        @Override
        public void onResult(Status status) {
            // Rebuilds the request ids from the submitted geofences in list order, because the
            // Status carries only a code.
            String[] ids = new String[geofences.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = geofences.get(i).getRequestId();
            }
            controller.onAddGeofencesResult(status.getStatusCode(), ids);
        }
    }

}
