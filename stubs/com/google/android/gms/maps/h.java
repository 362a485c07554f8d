package com.google.android.gms.maps;

/** Stand-in for Google Maps' map-ready callback, as the app's build named it. */
public interface h {
    void a(c map);
}
