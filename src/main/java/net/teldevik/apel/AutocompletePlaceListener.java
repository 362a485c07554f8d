/*
 * Links the place search to MapActivity, whose name field and map it updates directly, by reaching
 * into the activity's fields.
 */
package net.teldevik.apel;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;

final class AutocompletePlaceListener implements PlaceSelectionListener {
    final MapActivity activity;

    AutocompletePlaceListener(MapActivity activity) {
        this.activity = activity;
    }

    /**
     * Names the place and, once the map is ready, moves the camera to it.
     */
    @Override
    public final void onPlaceSelected(Place place) {
        activity.placeNameEdit.setText(place.getName());
        // map stays null until the map is ready; a place picked before then still fills the name
        // but leaves the camera where it is.
        if (activity.map != null) {
            // Zooms to the map's highest level, centred on the place, e.g. 59.9, 10.7 in the
            // search test.
            activity.map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(place.getLatLng(), activity.map.getMaxZoomLevel()));
        }
    }
}
