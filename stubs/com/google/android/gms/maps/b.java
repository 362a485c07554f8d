package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps' camera update factory, as the app's build named it. */
public final class b {
    public static CameraPosition a(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
