package com.google.android.gms.maps;

/** Stand-in for Google Maps' map delegate, as the app's build named it: hands the map to callbacks. */
public final class d {
    private final c map = new c();

    public void a(h callback) {
        callback.a(map);
    }
}
