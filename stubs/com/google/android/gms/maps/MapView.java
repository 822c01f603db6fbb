// Stands in for com.google.android.gms.maps.MapView (play-services-maps; no pre-AndroidX 16.x is
// served), with the shrunk lifecycle members the code forwards. It draws nothing; it owns one
// GoogleMap and hands it to each getMapAsync callback on the main thread once onCreate has run.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean created;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (created) {
            deliver();
        }
    }

    private void deliver() {
        final List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        mainHandler.post(() -> {
            for (OnMapReadyCallback callback : callbacks) {
                callback.onMapReady(map);
            }
        });
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
        created = true;
        deliver();
    }

    /** onResume. */
    public void a() {
    }

    /** onPause. */
    public void b() {
    }

    /** onSaveInstanceState: the stand-in has no state of its own to save. */
    public void b(Bundle outState) {
    }

    /** onStart. */
    public void c() {
    }

    /** onStop. */
    public void d() {
    }

    /** onDestroy: callbacks not yet delivered are dropped. */
    public void e() {
        created = false;
        pending.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** onLowMemory. */
    public void f() {
    }
}
