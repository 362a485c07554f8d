package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps' camera update factory: an update is the position it moves to. */
public final class CameraUpdateFactory {
    /**
     * Returns a CameraPosition itself, not Google's opaque CameraUpdate.
     */
    public static CameraPosition newLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
