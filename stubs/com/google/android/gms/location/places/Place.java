package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for a place of Google's Places service: a name and a LatLng. */
public final class Place {
    private final String name;
    private final LatLng latLng;

    /**
     * The library's Place is an interface, so it has no such constructor.
     */
    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public CharSequence getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
