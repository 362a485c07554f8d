package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' map. Maps are a renderer, so it draws nothing and only keeps its
 * camera position.
 */
public final class GoogleMap {
    private CameraPosition position = CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), getMinZoomLevel());

    public CameraPosition getCameraPosition() {
        return position;
    }

    public void moveCamera(CameraPosition update) {
        position = update;
    }

    public float getMaxZoomLevel() {
        return 21;
    }

    public float getMinZoomLevel() {
        return 2;
    }

    /**
     * Empty here, while the real clear removes all markers, shapes and overlays.
     */
    public void clear() {
    }
}
