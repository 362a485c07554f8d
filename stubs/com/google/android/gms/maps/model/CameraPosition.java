package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' camera position, as the app's build named it: b_3 is the target. */
public final class CameraPosition {
    public final LatLng b_3;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        b_3 = target;
        this.zoom = zoom;
    }
}
