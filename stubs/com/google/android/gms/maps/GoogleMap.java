// Stands in for com.google.android.gms.maps.GoogleMap (play-services-maps; no pre-AndroidX 16.x
// is served), with the shrunk members and nested listener types the code calls. Nothing is drawn:
// the map keeps its markers, camera and listeners. The touches a renderer would turn into events
// come in through clickMarker, clickInfoWindow, clickMap and moveCameraByGesture, which call the
// listeners the code set, as the real map does.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    // Reason given for camera moves that the app itself starts (moveCamera, animateCamera).
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;
    private float cameraZoom;
    private InfoWindowAdapter infoWindowAdapter;
    private View shownInfoWindow;
    private b_2 cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnMarkerClickListener markerClickListener;
    private d_2 infoWindowClickListener;
    private e_2 mapClickListener;

    GoogleMap() {
    }

    /** OnCameraIdleListener. */
    public interface b_2 {
        void a();
    }

    /** OnInfoWindowClickListener. */
    public interface d_2 {
        void a(Marker marker);
    }

    /** OnMapClickListener. */
    public interface e_2 {
        void a(LatLng latLng);
    }

    /** a is getInfoWindow, b is getInfoContents; a null from both means the default window. */
    public interface InfoWindowAdapter {
        View a(Marker marker);

        View b(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;

        void onCameraMoveStarted(int reason);
    }

    /** getUiSettings. */
    public UiSettings b() {
        return uiSettings;
    }

    /** clear: removes every marker and the shown info window. */
    public void a() {
        markers.clear();
        shownInfoWindow = null;
    }

    /** moveCamera. */
    public void a(CameraUpdate update) {
        moveCamera(update, REASON_DEVELOPER_ANIMATION);
    }

    /** animateCamera: with nothing drawn, the animation ends at once. */
    public void b(CameraUpdate update) {
        moveCamera(update, REASON_DEVELOPER_ANIMATION);
    }

    /** setInfoWindowAdapter. */
    public void a(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** setOnCameraIdleListener. */
    public void a(b_2 listener) {
        cameraIdleListener = listener;
    }

    /** setOnInfoWindowClickListener. */
    public void a(d_2 listener) {
        infoWindowClickListener = listener;
    }

    /** setOnMapClickListener. */
    public void a(e_2 listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /**
     * Builds the marker's info window through the adapter, as the renderer does each time a
     * window is shown; the view is kept, not drawn.
     */
    public void showInfoWindow(Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        View view = null;
        if (infoWindowAdapter != null) {
            view = infoWindowAdapter.a(marker);
            if (view == null) {
                view = infoWindowAdapter.b(marker);
            }
        }
        shownInfoWindow = view;
    }

    // ---- The renderer's side: what the map would report, and the touches it would turn into events.

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    /** The info window built last by showInfoWindow, or null. */
    public View getShownInfoWindow() {
        return shownInfoWindow;
    }

    /** A tap on a marker: the code's listener first; unless it consumes the tap, the window shows. */
    public void clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) {
            return;
        }
        showInfoWindow(marker);
    }

    public void clickInfoWindow(Marker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.a(marker);
        }
    }

    public void clickMap(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.a(latLng);
        }
    }

    /** A pan or zoom by the user's fingers, ending where the update points. */
    public void moveCameraByGesture(CameraUpdate update) {
        moveCamera(update, OnCameraMoveStartedListener.REASON_GESTURE);
    }

    private void moveCamera(CameraUpdate update, int reason) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        cameraTarget = update.target;
        if (update.zoom >= 0) {
            cameraZoom = update.zoom;
        }
        if (cameraIdleListener != null) {
            cameraIdleListener.a();
        }
    }
}
