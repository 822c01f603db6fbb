// Stands in for com.ibm.mce.sdk.location.LocationPreferences of the IBM MCE push SDK (not served):
// keeps the geofence task state in the app's shared preferences, as JSON.
package com.ibm.mce.sdk.location;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocationPreferences {
    private static final String PREFERENCES = "com.ibm.mce.sdk.location";
    private static final String KEY_STATE = "locationsState";

    private LocationPreferences() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The saved state; a fresh empty one when none is saved or it cannot be read. */
    public static LocationsState getCurrentLocationsState(Context context) {
        String json = preferences(context).getString(KEY_STATE, null);
        LocationsState state = new LocationsState();
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                read(object.optJSONArray("toAdd"), state.toAdd);
                read(object.optJSONArray("toRemove"), state.toRemove);
                read(object.optJSONArray("inTask"), state.inTask);
                state.taskActive = object.optBoolean("taskActive");
            } catch (JSONException e) {
                return new LocationsState();
            }
        }
        return state;
    }

    public static void setCurrentLocationsState(Context context, LocationsState state) {
        JSONObject object = new JSONObject();
        try {
            object.put("toAdd", new JSONArray(state.toAdd));
            object.put("toRemove", new JSONArray(state.toRemove));
            object.put("inTask", new JSONArray(state.inTask));
            object.put("taskActive", state.taskActive);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences(context).edit().putString(KEY_STATE, object.toString()).commit();
    }

    private static void read(JSONArray array, Set<String> into) throws JSONException {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                into.add(array.getString(i));
            }
        }
    }

    /**
     * Geofence ids waiting to be added to or removed from the device, the ids of the add or remove
     * task under way, and whether a task is active.
     */
    public static class LocationsState {
        private final Set<String> toAdd = new LinkedHashSet<>();
        private final Set<String> toRemove = new LinkedHashSet<>();
        private final Set<String> inTask = new LinkedHashSet<>();
        private boolean taskActive;

        public Set<String> getGeofencesToAdd() {
            return toAdd;
        }

        public Set<String> getGeofencesToRemove() {
            return toRemove;
        }

        public Set<String> getCurrentGeofencesInTask() {
            return inTask;
        }

        public void addTaskStarted() {
            start(toAdd);
        }

        public void removeTaskStarted() {
            start(toRemove);
        }

        private void start(Collection<String> ids) {
            inTask.clear();
            inTask.addAll(ids);
        }

        /** The task failed: its ids stay waiting. */
        public void taskCompleted() {
            inTask.clear();
        }

        public void geofencesAdded(String[] ids) {
            toAdd.removeAll(Arrays.asList(ids));
            inTask.clear();
        }

        public void geofencesRemoved() {
            toRemove.removeAll(inTask);
            inTask.clear();
        }

        public boolean isTaskActive() {
            return taskActive;
        }

        public void setIsTaskActive(boolean active) {
            taskActive = active;
        }
    }
}
