package com.google.android.gms.location.places.ui;

import com.google.android.gms.location.places.Place;

/** Stand-in for the Places autocomplete's selection listener. */
public interface PlaceSelectionListener {
    /**
     * The real interface also declares onError for failed lookups, which this stub omits.
     */
    void onPlaceSelected(Place place);
}
