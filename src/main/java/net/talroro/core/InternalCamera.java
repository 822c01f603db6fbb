/*
 * Handles the platform camera's auto-focus result. On success, unless focus is locked, it returns
 * the camera to whole-frame continuous-video or auto focus, then reports success and the focus
 * area to the listeners. On failure it reports failure to each listener. focusLocked is reset to
 * false after every callback.
 */
package net.talroro.core;

import android.graphics.Rect;
import android.hardware.Camera;

import java.util.List;

public class InternalCamera extends BaseCamera implements Camera.AutoFocusCallback {

    private static int focusCount = 0;
    private Camera camera;
    private Rect focusArea;
    private List<CameraListener> listeners;
    /**
     * Boxed, but unboxed in onAutoFocus, so it must be non-null when the callback arrives.
     */
    private Boolean focusLocked;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

        // Uses the camera field, not the callback argument; if that field is null, a successful
        // focus is handled as a failure.
        if(success && this.camera != null) {
            Log2.log(Log2.LogLevel.INFO, "InternalCamera","Focus: success!");
            if(!focusLocked) {
                Camera.Parameters newParams = this.camera.getParameters();
                // Passing null for both area lists lets the camera choose its focus and metering
                // areas again.
                newParams.setFocusAreas(null);
                newParams.setMeteringAreas(null);

                List<String> supportedFocusModes = newParams.getSupportedFocusModes();
                // Continuous video focus is preferred. If neither mode is supported, the current
                // mode is kept.
                if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    Log2.log(Log2.LogLevel.DEBUG, "InternalCamera", "set Focus Mode to FOCUS_MODE_CONTINUOS_VIDEO");
                    newParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    Log2.log(Log2.LogLevel.DEBUG, "InternalCamera", "set Focus Mode to FOCUS_MODE_AUTO");
                    newParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }

                // A rejected parameter set is logged, and listeners are still notified.
                try {
                    this.camera.setParameters(newParams);
                } catch (RuntimeException ex) {
                    Log2.log(Log2.LogLevel.DEBUG, "InternalCamera", "Failed to set Camera Parameters onAutoFocus callback", ex);
                }
            }
            if(listeners != null) {
                for (CameraListener listener : listeners) {
                    listener.onAutoFocusSuccess();
                    listener.onAutoFocusArea(focusArea, focusLocked);
                    focusArea = null;
                    focusLocked = false;
                }
            }
        } else {
            Log2.log(Log2.LogLevel.INFO, "InternalCamera","Focus: failed!");
            if(listeners != null) {
                for(CameraListener listener : listeners){
                    listener.onAutoFocusFailed();
                }
            }
        }

        focusLocked = false;
    }
}
