/*
 * Receives geofence transition intents from Google Play location services and turns each
 * triggering geofence into a location event and a local feedback broadcast. onHandleIntent parses
 * the intent with GeofencingEvent, logs and stops on an error, and acts only on enter, exit and
 * dwell transitions. For each triggering geofence it first calls
 * LocationEventsIntentService.sendLocationEvent with the request id and a transition word. It then
 * looks the id up through LocationManager, serializes the match with MceLocationJson and
 * broadcasts it through DeliveryChannel with the action for that transition.
 * createGeofencesRegionIdListString only formats ids for logging.
 */
package com.ibm.mce.sdk.location;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.ibm.mce.sdk.api.Constants;
import com.ibm.mce.sdk.registration.DeliveryChannel;
import com.ibm.mce.sdk.util.Logger;

import java.util.List;

import org.json.JSONException;

/**
 * This is the service which receives the intent from Google Location Services when an event for an active geofence is triggered.
 */
public class GeofenceIntentService extends IntentService
{    
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5725E28, 5725S01, 5725I03\n\u05b2\u00a9 Copyright Example Corp. 2016, ${YEAR}.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Corp.\n\n";
    /**
     * Log tag passed to every Logger call in this service.
     */
    private static final String TAG = "@Location.@Geofence.@IntentService";

    public GeofenceIntentService()
    {
        // IntentService needs a worker-thread name; the no-argument constructor lets the platform
        // create the service from the PendingIntent that GeofencesManager registers.
        super("GeofenceIntentService");
    }

    /**
     * Formats request ids as "{a, b, c}", and a null or empty list gives "{}". The first id is
     * appended before the loop so that ", " only goes between ids; for example, ids x and y give
     * "{x, y}".
     */
    private String createGeofencesRegionIdListString(List<Geofence> geofences)
    {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("{");
        
        if (geofences != null && !geofences.isEmpty())
        {
            strBuilder.append(geofences.get(0).getRequestId());
            for (int i = 1; i < geofences.size(); i++)
            {
                strBuilder.append(", ");
                strBuilder.append(geofences.get(i).getRequestId());
            }
        }
        
        strBuilder.append("}");
        return strBuilder.toString();
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        Logger.d(TAG, "onHandleIntent: event received.");
        
        // fromIntent reads the geofencing data that location services placed in the intent.
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        // On an error only the error code is logged, and nothing is sent for this intent.
        if (event.hasError())
        {
            Logger.e(TAG, "Location Services error: " + Integer.toString(event.getErrorCode()));
        }
        else
        {
            // Gets the ID of the transition
            int transition = event.getGeofenceTransition();
            Logger.v(TAG, "onHandleIntent: receive transition type: " + transition);

            // Check if transition type is interesting
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                    transition == Geofence.GEOFENCE_TRANSITION_EXIT ||
                    transition == Geofence.GEOFENCE_TRANSITION_DWELL)
            {
                // Copied into finals so that the anonymous Runnable below can capture them.
                final int transitionType = transition;
                final List<Geofence> triggeredGeofences = event.getTriggeringGeofences();
                Logger.v(TAG, "onHandleIntent: received geofences: " + createGeofencesRegionIdListString(triggeredGeofences));

                // A null or empty trigger list sends nothing.
                if (triggeredGeofences != null && !triggeredGeofences.isEmpty())
                {
                    // Runs on the service's worker thread, so onHandleIntent returns only after
                    // the events below have been sent.
                    new Runnable() {

                        @Override
                        public void run() {
                            // Each triggering geofence yields its own event and broadcast; the
                            // three branches differ only in the event word and the broadcast
                            // action.
                            for (Geofence geofence : triggeredGeofences)
                            {
                                // "enter" event
                                if (transitionType == Geofence.GEOFENCE_TRANSITION_ENTER)
                                {
                                    // The location event is sent before the lookup, so it goes out
                                    // even if the JSON conversion below throws.
                                    LocationEventsIntentService.sendLocationEvent(getApplicationContext(), "geofence", geofence.getRequestId(), "enter");

                                    // A JSONException from locationToJSON skips only this
                                    // geofence's broadcast, and the loop moves on to the next
                                    // geofence.
                                    try
                                    {
                                        MceGeofence mceGeofence = (MceGeofence) LocationManager.getLocation(getApplicationContext(), geofence.getRequestId());
                                        // When no stored location matches the id, a placeholder
                                        // with the id, zero coordinates and -1 in the last two
                                        // arguments is broadcast instead, so receivers still get
                                        // the request id.
                                        if (null == mceGeofence)
                                            mceGeofence = new MceGeofence(geofence.getRequestId(), 0, 0, -1, -1);

                                        Bundle bundle = new Bundle();
                                        // The geofence travels as a JSON string under the key
                                        // com.ibm.mce.sdk.GEOFENCE; the exit and dwell branches
                                        // use the same key.
                                        bundle.putString("com.ibm.mce.sdk.GEOFENCE", MceLocationJson.locationToJSON(mceGeofence).toString());
                                        // The last argument is passed as null.
                                        DeliveryChannel.broadcastFeedback(getApplicationContext(), Constants.Feedback.BroadcastAction.GEOFENCE_ENTRY, bundle, null);
                                    }
                                    catch (JSONException e)
                                    {
                                    }
                                }
                                // "exit" event
                                else if (transitionType == Geofence.GEOFENCE_TRANSITION_EXIT)
                                {
                                    // Same steps as the enter branch, with the word "exit" and the
                                    // GEOFENCE_EXIT action.
                                    LocationEventsIntentService.sendLocationEvent(getApplicationContext(), "geofence", geofence.getRequestId(), "exit");

                                    try
                                    {
                                        MceGeofence mceGeofence = (MceGeofence) LocationManager.getLocation(getApplicationContext(), geofence.getRequestId());
                                        if (null == mceGeofence)
                                            mceGeofence = new MceGeofence(geofence.getRequestId(), 0, 0, -1, -1);

                                        Bundle bundle = new Bundle();
                                        bundle.putString("com.ibm.mce.sdk.GEOFENCE", MceLocationJson.locationToJSON(mceGeofence).toString());
                                        DeliveryChannel.broadcastFeedback(getApplicationContext(), Constants.Feedback.BroadcastAction.GEOFENCE_EXIT, bundle, null);
                                    }
                                    catch (JSONException e)
                                    {
                                    }
                                }
                                else if (transitionType == Geofence.GEOFENCE_TRANSITION_DWELL)
                                {
                                    // Same steps as the enter branch, with the word "dwell" and
                                    // the GEOFENCE_DWELL action.
                                    LocationEventsIntentService.sendLocationEvent(getApplicationContext(), "geofence", geofence.getRequestId(), "dwell");
                                    
                                    try
                                    {
                                        MceGeofence mceGeofence = (MceGeofence) LocationManager.getLocation(getApplicationContext(), geofence.getRequestId());
                                        if (null == mceGeofence)
                                            mceGeofence = new MceGeofence(geofence.getRequestId(), 0, 0, -1, -1);

                                        Bundle bundle = new Bundle();
                                        bundle.putString("com.ibm.mce.sdk.GEOFENCE", MceLocationJson.locationToJSON(mceGeofence).toString());
                                        DeliveryChannel.broadcastFeedback(getApplicationContext(), Constants.Feedback.BroadcastAction.GEOFENCE_DWELL, bundle, null);
                                    }
                                    catch (JSONException e)
                                    {
                                    }
                                }
                            }
                        }
                    }.run();
                }
            }
            else
            {
                // Unhandled transition type
                Logger.v(TAG, "onHandleIntent: unhandled transition type: " + transition);
            }
            
        }
    }
}
