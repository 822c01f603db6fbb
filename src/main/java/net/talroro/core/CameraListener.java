package net.talroro.core;

import android.graphics.Rect;

/**
 * Told how an auto focus request ended and which area it focused on.
 */
public interface CameraListener {
    void onAutoFocusSuccess();

    void onAutoFocusFailed();

    void onAutoFocusArea(Rect area, Boolean locked);
}
