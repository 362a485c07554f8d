package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' map, as the app's build named it. Maps are a renderer, so it draws
 * nothing and only keeps its camera position.
 */
public final class c {
    public final Delegate a = new Delegate();
    private CameraPosition position = b.a(new LatLng(0, 0), c());

    public CameraPosition a() {
        return position;
    }

    public void a(CameraPosition update) {
        position = update;
    }

    public float b() {
        return 21;
    }

    public float c() {
        return 2;
    }

    /** The map's delegate, whose e() clears the map. */
    public static final class Delegate {
        public void e() throws RemoteException {
        }
    }
}
